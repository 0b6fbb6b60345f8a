/*
 * Builds a form for one bean from the FormField annotations on its class's declared fields, then
 * writes the edited values back. The constructor binds the bean to a BeanFieldGroup that every
 * later call shares. buildForm turns each displayed annotated field into a component through
 * createField and groups them into columns. validAndCommit then pushes the values into the bean.
 * buildForm must run before validAndCommit, or no field is bound and there is nothing to commit.
 */
package pl.fensatia;

import com.vaadin.data.fieldgroup.BeanFieldGroup;
import com.vaadin.data.fieldgroup.FieldGroup.CommitException;
import com.vaadin.data.validator.RegexpValidator;
import com.vaadin.server.Sizeable.Unit;
import com.vaadin.ui.AbstractTextField;
import com.vaadin.ui.Component;
import com.vaadin.ui.Field;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Notification;
import com.vaadin.ui.PasswordField;
import com.vaadin.ui.TextArea;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Map;

/**
 * Builds a Vaadin form bound to one bean from the fields of its class that carry FormField.
 */
public class FormBuilder<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Read only by reflection in buildForm; the annotations come from this class, not from the
     * bean's runtime class.
     */
    private final Class<T> beanClass;
    /**
     * Holds the bean and every bound field; createField adds bindings to it and validAndCommit
     * commits through it.
     */
    private final BeanFieldGroup<T> fieldGroup;

    public FormBuilder(Class<T> beanClass, T bean) {
        this.beanClass = beanClass;
        fieldGroup = new BeanFieldGroup<T>(beanClass);
        fieldGroup.setItemDataSource(bean);
    }

    /**
     * One column per FormName used, in the enum's order; in a column the fields go by position().
     */
    public Component buildForm() {
        // EnumMap iterates by enum order, so column order never depends on which field arrives
        // first. A column exists only if some displayed field names it, so no column is ever
        // empty.
        Map<FormName, FormLayout> columns = new EnumMap<>(FormName.class);
        // A stable sort: equal positions keep the declaration order.
        Arrays.stream(beanClass.getDeclaredFields())
                .filter(property -> property.getAnnotationsByType(FormField.class).length > 0)
                .sorted(Comparator.comparingInt(
                        property -> property.getAnnotationsByType(FormField.class)[0].position()))
                .forEach(property -> {
                    // Only the first FormField counts, whether the field carries one or several.
                    FormField formField = property.getAnnotationsByType(FormField.class)[0];
                    if (formField.display()) {
                        // Fields with display false are still sorted but never built or bound, so
                        // commit leaves their bean values alone.
                        columns.computeIfAbsent(formField.formName(), formName -> new FormLayout())
                                .addComponent(createField(formField, property));
                    }
                });
        return new HorizontalLayout(columns.values().toArray(new Component[0]));
    }

    private Field<?> createField(FormField formField, java.lang.reflect.Field property) {
        Field<?> field;
        // FormField.class here means no custom component was set.
        if (formField.componentClass() == FormField.class) {
            // Field.class leaves the choice to the group's field factory by property type; for
            // example, Integer age gets a TextField in the test.
            Class<? extends Field> fieldType = formField.type() == FieldType.TEXTAREA ? TextArea.class
                    : formField.type() == FieldType.PASSWORD ? PasswordField.class : Field.class;
            field = fieldGroup.buildAndBind(null, property.getName(), fieldType);
        } else {
            try {
                // A custom component needs a public no-argument constructor; any reflective
                // failure is rethrown unchecked.
                field = (Field<?>) formField.componentClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
            fieldGroup.bind(field, property.getName());
        }
        Name name = property.getAnnotation(Name.class);
        // Caption precedence: the annotation name, then Name, then the caption already on the
        // field, then the property name. For example, firstName has both "Imię" and Name "Nazwa",
        // and shows "Imię".
        field.setCaption(!formField.name().isEmpty() ? formField.name() : name != null ? name.value()
                : field.getCaption() != null ? field.getCaption() : property.getName());
        field.setEnabled(!formField.disable());
        // -1 means no width was given, so the component keeps its own width.
        if (formField.width() != -1) {
            field.setWidth(formField.width(), Unit.PIXELS);
        }
        if (field instanceof AbstractTextField) {
            AbstractTextField textField = (AbstractTextField) field;
            // A null bean value then shows as empty text instead of the default null text.
            textField.setNullRepresentation("");
            // The annotation value is only a fallback: a value already loaded from the bean is
            // never overwritten.
            if (!formField.value().isEmpty() && textField.isEmpty()) {
                textField.setValue(formField.value());
            }
        }
        Nullable nullable = property.getAnnotation(Nullable.class);
        // A field becomes required only when Nullable is present with value false; without
        // Nullable it may stay empty.
        if (nullable != null && !nullable.value()) {
            field.setRequired(true);
            field.setRequiredError(nullable.message());
        }
        Regex regex = property.getAnnotation(Regex.class);
        if (regex != null) {
            // true asks for a match of the whole text, so "jan" fails [A-Z][a-z]* and "Jan"
            // passes.
            field.addValidator(new RegexpValidator(regex.regex(), true, regex.message()));
        }
        return field;
    }

    /**
     * Writes all fields to the bean if all are valid, else none, and shows what is wrong.
     */
    public void validAndCommit() {
        try {
            fieldGroup.commit();
        } catch (CommitException e) {
            // Lists one line per invalid field in the form "caption: message".
            StringBuilder errors = new StringBuilder();
            e.getInvalidFields().forEach(
                    (field, error) -> errors.append(field.getCaption() + ": " + error.getMessage() + "\n"));
            Notification.show(e.getMessage(), errors.toString(), Notification.Type.ERROR_MESSAGE);
        }
    }

    public T getItemDataSource() {
        return fieldGroup.getItemDataSource().getBean();
    }
}
