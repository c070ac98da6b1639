/*
 * Receives notices of changes to ranges of positions, including inserts, changes, removals, moves
 * and clears, with a registry to attach and detach listeners.
 */
package app.ui;

public interface RangeListener {

    interface ListenerRegistry {

        void register(RangeListener listener);

        void unregister(RangeListener listener);
    }

    void insert(int position, int count);

    void change(int position, int count);

    void remove(int position, int count);

    void move(int fromPosition, int toPosition, int itemCount);

    void clear();
}
