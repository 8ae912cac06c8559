/*
 * Creates objects by reflection for the classes of one package that a filter keeps, and stores one
 * object per class unless the class is marked @Prototype. Lookups by type or by @Component id go
 * to build, which calls a public constructor and fills @Inject fields. Each argument and field
 * goes through value, which calls getBean again, so dependencies are built on demand.
 */
package core;

import core.annotation.*;
import core.classfilter.ClassFilter;
import core.scopes.Prototype;
import util.AssertUtil;

import javax.inject.Inject;
import java.io.File;
import java.lang.reflect.*;
import java.util.*;

/**
 * application context: the kept classes and their beans
 */
public class IocContainer {
    /**
     * Keys are the kept classes; a null value means the bean is not built yet or its class is a
     * prototype.
     */
    private final Map<Class, Object> beans = new HashMap<>();

    public IocContainer(String packageName, ClassFilter classFilter) throws Exception {
        // Lists the class files in the package directory found on the classpath.
        for (String name : new File(IocContainer.class.getResource("/" + packageName.replace('.', '/')).toURI()).list()) {
            if (name.endsWith(".class")) {
                Class clazz = Class.forName(packageName + "." + name.replace(".class", ""));
                if (classFilter.match(clazz))
                    beans.put(clazz, null);
            }
        }
    }

    public <T> T getBean(Class<T> type) throws Exception {
        Class found = null;
        for (Class clazz : beans.keySet())
            if (type.isAssignableFrom(clazz))
                found = clazz;
        AssertUtil.Assert(found != null, "no bean of " + type);
        return (T) build(found);
    }

    public Object getBean(String id) throws Exception {
        for (Class clazz : beans.keySet()) {
            Component component = (Component) clazz.getAnnotation(Component.class);
            // An empty id never matches.
            if (component != null && !id.isEmpty() && id.equals(component.value()))
                return build(clazz);
        }
        throw new Exception("no bean " + id);
    }

    private Object build(Class clazz) throws Exception {
        Object bean = beans.get(clazz);
        if (bean != null)
            return bean;
        // Takes whichever public constructor the runtime lists first.
        Constructor constructor = clazz.getConstructors()[0];
        List<Object> args = new ArrayList<>();
        for (Parameter param : constructor.getParameters())
            args.add(value(param, param.getType()));
        bean = constructor.newInstance(args.toArray());
        for (Field field : clazz.getDeclaredFields())
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                field.set(bean, value(field, field.getType()));
            }
        // Prototypes are never stored, so each request builds a fresh object.
        if (!clazz.isAnnotationPresent(Prototype.class))
            beans.put(clazz, bean);
        return bean;
    }

    private Object value(AnnotatedElement element, Class type) throws Exception {
        Qualified qualified = element.getAnnotation(Qualified.class);
        // With @Qualified the bean is looked up by its id; otherwise it is looked up by the
        // parameter or field type.
        ParamDesc desc = qualified == null ? (t, c) -> c.getBean(t) : (t, c) -> c.getBean(qualified.id());
        return desc.getValue(type, this);
    }
}
