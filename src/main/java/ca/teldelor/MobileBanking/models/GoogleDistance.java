package ca.teldelor.MobileBanking.models;

/**
 * Answer of the distance matrix call. The callers use only the type.
 */
public class GoogleDistance {
}
