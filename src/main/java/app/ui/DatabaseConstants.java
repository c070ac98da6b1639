/*
 * Holds one constant, DATABASE_NAME, the database name string.
 */
package app.ui;

public class DatabaseConstants {
    public static final String DATABASE_NAME = "DB";
}
