/*
 * Abstract read access to active participant rows, returned as a list.
 */
package app.ui;

import java.util.List;

public abstract class ActiveParticipantReader {

    public abstract List<DatabaseActiveParticipant> getActiveParticipants();
}
