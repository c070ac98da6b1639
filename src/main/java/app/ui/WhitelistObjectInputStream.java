/*
 * Deserialises only objects whose classes appear in a fixed list of names. A stream that names any
 * other class fails with InvalidClassException before that class is resolved.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

/**
 * An object input stream that only resolves allowed types, to prevent insecure deserialisation attacks.
 */
public class WhitelistObjectInputStream extends ObjectInputStream {

    public WhitelistObjectInputStream(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        List<String> allowed = new ArrayList<>();
        allowed.add("java.util.ArrayList");
        allowed.add("ca.teldelor.MobileBanking.models.UserCredentials");
        allowed.add("ca.teldelor.MobileBanking.models.AccessCard");
        // "[B" is the JVM name for byte[].
        allowed.add("[B");
        // The match is by exact name, so subclasses or other list types are rejected as well.
        if (-1 == allowed.indexOf(desc.getName())) {
            throw new InvalidClassException("Unauthorized deserialization attempt", desc.getName());
        }
        return super.resolveClass(desc);
    }
}
