package app.ui;

public abstract class RoutingResultDao extends EntityDao<DatabaseRoutingResult> {
  /**
   * Lookup by name alone; the result when no row matches is left to implementations.
   */
  public abstract DatabaseRoutingResult findByName(String name);
}
