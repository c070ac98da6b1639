package app.ui;

/** The name the Play services copies here use for androidx's ArrayMap. */
public class ArrayMap2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
