// Stand-in for the B4A library's JavaObject: calls methods, constructors and fields by reflection.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The target is an object, or a Class whose static members are then used. */
public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeContext(BA ba) {
		setObject(ba.getContext());
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return this;
			}
		}
		throw new NoSuchMethodException(className + " constructor for " + args.length + " arguments");
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		boolean isStatic = target instanceof Class;
		for (Method m : type().getMethods()) {
			if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) == isStatic && fits(m.getParameterTypes(), args))
				return m.invoke(isStatic ? null : target, args);
		}
		throw new NoSuchMethodException(type().getName() + "." + name);
	}

	public Object GetField(String name) throws Exception {
		return type().getField(name).get(getObject() instanceof Class ? null : getObject());
	}

	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	/** Whether the (boxed) args can be passed to parameters of these types. */
	private static boolean fits(Class<?>[] types, Object[] args) {
		// A null args array throws NullPointerException here, so this stub's RunMethod and
		// InitializeNewInstance reject the Null that B4A's JavaObject takes as no arguments.
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (args[i] == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]))
				return false;
		}
		return true;
	}
}
