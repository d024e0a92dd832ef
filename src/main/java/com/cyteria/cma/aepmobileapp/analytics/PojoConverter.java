package com.cyteria.cma.aepmobileapp.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets the event name and parameters out of a POJO
 *
 * Expects a POJO shaped like this:
 *
 * {@literal @}Name("select_item") // event name in the class annotation
 * public class FirebaseEvent implements AnalyticsEvent {
 *
 *    private {@literal @}Name("item_id") Long contentId; // parameter name in the field annotation;
 *                                             // fields without it are skipped
 *
 *    public FirebaseEvent(Long contentId) {
 *        this.contentId = contentId;
 *    }
 *
 *    public Long getContentId() {
 *        return contentId;
 *    }
 *
 * }
 */
public class PojoConverter {
    /**
     * Finds the Name annotation on the event POJO
     *
     * Walks up the class hierarchy if one is not found
     * @param eventClass an AnalyticsEvent POJO
     * @return Name annotation, or null if none is found
     */
    @Nullable private Name getEventNameAnnotation(@Nullable Class eventClass) {
        // Stepping past Object gives null, which ends the walk.
        if (eventClass == null) {
            return null;
        }
        Name eventName = (Name) eventClass.getAnnotation(Name.class);
        if (eventName == null) {
            // The nearest annotated class wins, so a subclass's @Name overrides a parent's.
            return getEventNameAnnotation(eventClass.getSuperclass());
        }
        return eventName;
    }

    /**
     * Gets all the fields on this object, even of the Superclass
     *
     * @param subject A POJO
     * @return Enumeration of Fields
     */
    @NonNull private List<Field> listFields(@Nullable Class subject) {
        List<Field> fields = new ArrayList<>();
        if (subject == null) {
            return fields;
        }
        for (Field field : subject.getDeclaredFields()) {
            // Lets makeParameters read private fields. Afterwards an IllegalAccessException is
            // treated as an internal error.
            field.setAccessible(true);
            fields.add(field);
        }
        // Subclass fields are listed before superclass fields. If both use the same @Name, the
        // superclass value is put later and overwrites the subclass value.
        fields.addAll(listFields(subject.getSuperclass()));
        return fields;
    }

    /**
     * Walks object fields looking for @Name annotations plucking out the non-null value of the field
     *
     * @param object the POJO
     * @param fields the fields of the POJO
     * @return keys and values
     */
    @NonNull private Map<String, String> makeParameters(Object object, @NonNull List<Field> fields) {
        Map<String, String> parameters = new HashMap<>();
        for(Field field : fields) {
            Name parameterName = field.getAnnotation(Name.class);
            if(parameterName == null) {
                continue;
            }
            Object value = null;
            try {
                Object optionalValue = field.get(object);
                // Null fields are left out entirely rather than sent as empty. For example,
                // UserEvent built from only a page name sends no type.
                if (optionalValue == null) {
                    continue;
                }
                value = optionalValue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Internal error: .setAccessible() doesn't work");
            }
            // Every value is sent as its toString() output.
            parameters.put(parameterName.value(), value.toString());
        }
        return parameters;
    }

    public NameAndParameters convert(@NonNull AnalyticsEvent analyticsEvent) {
        // Uses the runtime class, so a @Name on an abstract base such as UserEvent's subclasses is
        // found.
        Name eventNameAnnotation = getEventNameAnnotation(analyticsEvent.getClass());
        if (eventNameAnnotation == null) {
            // Fails fast: an event without any @Name is a programming error, not silently skipped.
            throw new IllegalArgumentException(
                    "To be logged as analytics, the class "
                            + analyticsEvent.getClass().getName()
                            + " needs a @Name annotation");
        }
        String eventName = eventNameAnnotation.value();
        List<Field> fields = listFields(analyticsEvent.getClass());
        Map<String, String> parameters = makeParameters(analyticsEvent, fields);
        NameAndParameters nameAndParameters = new NameAndParameters(eventName, parameters);
        return nameAndParameters;
    }
}
