// Stand-in for the Firebase Realtime Database class mapper (CustomClassMapper): models to plain maps and back, by @PropertyName names.
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.database.PropertyName;

public final class CustomClassMapper {

    private CustomClassMapper() {
    }

    /**
     * Reads a plain value into the given type: String, Integer, Long, Double, Boolean, Map, or a
     * model with a no-argument constructor, filled through its setters and public fields.
     */
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        return type.cast(convert(value, type));
    }

    /**
     * Turns a model or map into plain maps and values; models by their getters and public fields.
     */
    public static Object convertToPlainJavaTypes(Object value) {
        // Lists, arrays and enums get no case of their own in this stub; they fall through to the
        // getter scan below, while the public mapper writes Lists as lists and enums by their
        // names.
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                out.put((String) entry.getKey(), convertToPlainJavaTypes(entry.getValue()));
            }
            return out;
        }
        try {
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                String bare;
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                        || method.getDeclaringClass() == Object.class) {
                    continue;
                } else if (name.startsWith("get") && name.length() > 3) {
                    bare = name.substring(3);
                } else if (name.startsWith("is") && name.length() > 2
                        && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                    bare = name.substring(2);
                } else {
                    continue;
                }
                // The @Exclude annotation is not checked here, so an excluded getter is still
                // written, unlike the public mapper, which leaves it out.
                out.put(propertyName(method, bare), convertToPlainJavaTypes(method.invoke(value)));
            }
            for (Field field : value.getClass().getFields()) {
                String name = propertyName(field, field.getName());
                if (!skipped(field) && !out.containsKey(name)) {
                    out.put(name, convertToPlainJavaTypes(field.get(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize " + value.getClass().getName(), e);
        }
        return out;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || type == Object.class) {
            return value;
        }
        if (type == String.class && value instanceof String
                || (type == Boolean.class || type == boolean.class) && value instanceof Boolean
                || Map.class.isAssignableFrom(type) && value instanceof Map) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class || type == int.class) {
                // There is no range check here, so a Long beyond the int range wraps; the public
                // mapper throws instead, and it also reads Float targets, which fail here.
                return number.intValue();
            }
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
        }
        if (!(value instanceof Map) || type.isPrimitive() || type.getName().startsWith("java.")) {
            throw new IllegalArgumentException("Failed to convert a value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        return toModel((Map<?, ?>) value, type);
    }

    private static Object toModel(Map<?, ?> map, Class<?> type) {
        try {
            Constructor<?> constructor;
            try {
                constructor = type.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + type.getName() + " does not define a no-argument constructor.");
            }
            constructor.setAccessible(true);
            Object model = constructor.newInstance();
            Set<String> set = new HashSet<>();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1
                        || !name.startsWith("set") || name.length() == 3) {
                    continue;
                }
                String property = propertyName(method, name.substring(3));
                if (map.containsKey(property)) {
                    method.invoke(model, convert(map.get(property), method.getParameterTypes()[0]));
                    set.add(property);
                }
            }
            for (Field field : type.getFields()) {
                String property = propertyName(field, field.getName());
                if (!skipped(field) && !Modifier.isFinal(field.getModifiers()) && !set.contains(property)
                        && map.containsKey(property)) {
                    field.set(model, convert(map.get(property), field.getType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize " + type.getName(), e);
        }
    }

    private static boolean skipped(Field field) {
        int modifiers = field.getModifiers();
        return Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers);
    }

    /**
     * The @PropertyName name, else the bean name (first letter lower-cased).
     */
    private static String propertyName(AnnotatedElement element, String bare) {
        PropertyName name = element.getAnnotation(PropertyName.class);
        if (name != null) {
            return name.value();
        }
        // Only the first letter is lowered, so getURL gives uRL, while the public mapper lowers
        // the whole leading run of capitals and gives url.
        return Character.toLowerCase(bare.charAt(0)) + bare.substring(1);
    }
}
