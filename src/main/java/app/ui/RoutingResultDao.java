package app.ui;

public abstract class RoutingResultDao extends EntityDao<DatabaseRoutingResult> {
  /**
   * Lookup by id alone; the result when no row matches is left to implementations.
   */
  public abstract DatabaseRoutingResult getById(String entryId);
}
