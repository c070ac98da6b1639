package app.ui;

/**
 * Holds either an id or a name. Name-based keys carry UNSET_ID, and id-based keys carry an empty
 * name.
 */
public class ResourceKey {
    public static final int UNSET_ID = -1;

    public final int id;
    public final String name;
    public final int type;

    /**
     * Constructor: provide a resource's name string.
     */
    public ResourceKey(String name, int type) {
        this(UNSET_ID, name, type);
    }

    public ResourceKey(String name) {
        // The type defaults to 0 when none is given.
        this(name, 0);
    }

    /**
     * Private Constructor: used by the public constructors.
     */
    private ResourceKey(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * Constructor: provide a resource's ID integer.
     */
    public ResourceKey(int id, int type) {
        this(id, "", type);
    }

    public ResourceKey(int id) {
        this(id, 0);
    }
}
