/*
 * Checks whether two Configuration objects are equal one property at a time. It uses Kotlin
 * reflection to list every member property of the Configuration class and compares each property's
 * value in both objects.
 */
package app.ui;

import com.salesforce.android.smi.core.Configuration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;

public final class ConfigurationComparator {
    public static final boolean areEquivalent(Configuration configuration, Configuration configuration2) {
        Intrinsics.checkNotNullParameter(configuration, "");
        Intrinsics.checkNotNullParameter(configuration2, "");
        // Compares every property of the two configurations
        for (Object property : (Iterable) KClasses.getMemberProperties(
            Reflection.getOrCreateKotlinClass(Configuration.class))) {
            KProperty1 kProperty1 = (KProperty1) property;
            // Returns at the first property that differs. If the class has no member properties,
            // the loop never runs and the result is true.
            if (!Intrinsics.areEqual(kProperty1.get(configuration), kProperty1.get(configuration2))) {
                return false;
            }
        }
        return true;
    }
}
