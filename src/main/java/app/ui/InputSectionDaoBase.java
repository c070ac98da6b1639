package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection.SingleInputSection;

/**
 * Ties the generic EntityDao to SingleInputSection; SingleInputSectionDao supplies the SQL.
 */
public abstract class InputSectionDaoBase extends EntityDao<SingleInputSection> {
}
