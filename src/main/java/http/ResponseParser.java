/*
 * Turns the server's JSON text into the value a caller asks for. parse reads the envelope, throws
 * on a nonzero code, handles a missing data member and passes the rest to convert. convert
 * recurses through lists and entity fields, using rawClass to reduce generic types to a class and
 * allocate to get the empty entity it fills. JSON and reflection failures leave parse as
 * IOException.
 */
package http;

import api.ApiException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's envelope {code, msg, data}: code 0 gives data as the type asked for, any
 * other code an ApiException with the code and msg. Entities are filled field by field by name,
 * so Kotlin data classes need no constructor call.
 */
final class ResponseParser {
    private ResponseParser() {
    }

    static Object parse(String text, Type type) throws IOException {
        try {
            JSONObject envelope = new JSONObject(text);
            // A missing or non-numeric code reads as -1, so an envelope without one is thrown as
            // an error rather than taken as success.
            int code = envelope.optInt("code", -1);
            String msg = envelope.optString("msg", "");
            if (code != 0) {
                throw new ApiException(String.valueOf(code), msg);
            }
            // opt gives null for an absent key and JSONObject.NULL for an explicit null; both
            // count as no data.
            Object data = envelope.opt("data");
            if (data == null || data == JSONObject.NULL) {
                // A String answer without data is the message itself; a list answer is empty.
                if (type == String.class) {
                    return msg;
                }
                if (rawClass(type) != null && Collection.class.isAssignableFrom(rawClass(type))) {
                    return new ArrayList<>();
                }
                throw new IOException("No data in the answer");
            }
            return convert(data, type);
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IOException("Unreadable answer: " + e.getMessage(), e);
        }
    }

    /**
     * Reduces a type to the class that convert dispatches on: List<String> gives List, and ?
     * extends Foo gives Foo through its first upper bound. Type variables and generic array types
     * fall back to Object.
     */
    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    static Object convert(Object value, Type type) throws JSONException, ReflectiveOperationException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == String.class) {
            return value.toString();
        }
        if (raw == int.class || raw == Integer.class) {
            // A JSON number is narrowed, so 3.7 becomes 3 for an int. A string such as "42" is
            // parsed and throws NumberFormatException if it is not numeric.
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        }
        if (raw == long.class || raw == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
        }
        if (raw == float.class || raw == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
        }
        if (raw == double.class || raw == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        }
        if (raw == boolean.class || raw == Boolean.class) {
            // Text goes through Boolean.parseBoolean, so only "true" in any letter case gives true
            // and every other text gives false.
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        }
        if (Collection.class.isAssignableFrom(raw) && value instanceof JSONArray) {
            // The element type is the first type argument; a raw collection keeps each element as
            // the JSON value itself. The result is always an ArrayList.
            Type element = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), element));
            }
            return list;
        }
        // Untyped targets, and JSON values that are not objects, come back unchanged.
        if (raw == Object.class || !(value instanceof JSONObject)) {
            return value;
        }
        JSONObject object = (JSONObject) value;
        Object entity = allocate(raw);
        // Walks from the class up to, but not including, Object, so inherited fields are filled
        // too. Only non-static fields named by a key are set; the others keep what allocate left.
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                field.set(entity, convert(object.get(field.getName()), field.getGenericType()));
            }
        }
        return entity;
    }

    /** A no-argument constructor if the class has one, else an instance with all fields unset. */
    private static Object allocate(Class<?> type) throws ReflectiveOperationException {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // Without a no-argument constructor, allocateInstance makes the object without running
            // any constructor or initializer. Every field starts as zero, false or null until
            // convert sets it.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
        }
    }
}
