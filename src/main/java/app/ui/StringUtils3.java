package app.ui;

public final class StringUtils3 {

    private StringUtils3() {

    }

    public static boolean  isBlank(String s) {
        // Null, empty and whitespace-only strings all count as blank.
        return s == null || s.trim().isEmpty();

    }

}
