package app.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a value as Gson would, with the JSON key {@code from} renamed to {@code to}.
 */
public class KeyRenamingSerializer<T> implements JsonSerializer<T> {
    private final String from;
    private final String to;

    public KeyRenamingSerializer(String from, String to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement json = context.serialize(src, typeOfSrc);
        if (json.isJsonObject() && json.getAsJsonObject().has(from)) {
            JsonObject object = json.getAsJsonObject();
            object.add(to, object.remove(from));
        }
        return json;
    }
}
