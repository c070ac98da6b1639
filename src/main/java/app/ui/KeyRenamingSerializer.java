package app.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a value as Gson does, with one key renamed, for a request whose API names that field
 * differently from the model (reading keeps the model's own names).
 */
public abstract class KeyRenamingSerializer<T> implements JsonSerializer<T> {
    private final String from;
    private final String to;

    protected KeyRenamingSerializer(String from, String to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement tree = context.serialize(src, typeOfSrc);
        if (tree.isJsonObject() && tree.getAsJsonObject().has(from)) {
            JsonObject object = tree.getAsJsonObject();
            object.add(to, object.remove(from));
        }
        return tree;
    }
}
