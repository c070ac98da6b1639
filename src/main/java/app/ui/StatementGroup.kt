package app.ui

/**
 * Groups statements together under a name
 */
public class StatementGroup(
    public val name: String,
    public val statements: List<Statement>
)
