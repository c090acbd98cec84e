/* Stand-in for Firestore's QueryDocumentSnapshot (see FirebaseFirestore.java): one document. */
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class QueryDocumentSnapshot {

    private final JSONObject data;

    QueryDocumentSnapshot(JSONObject data) {
        this.data = data;
    }

    /** A new T whose public fields take the document's values of the same names. */
    public <T> T toObject(Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && data.has(field.getName()))
                    field.set(object, field.getType() == String.class ? data.getString(field.getName()) : data.get(field.getName()));
            }
            return object;
        } catch (Exception e) {
            throw new RuntimeException("Could not deserialize to " + type.getName(), e);
        }
    }

    /** Numbers by value, anything else by its text. */
    int compareBy(String field, QueryDocumentSnapshot other) {
        Object a = data.opt(field), b = other.data.opt(field);
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
