// Stand-in for the B4A library's Reflection: static fields and method calls on Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.invoke.MethodType;

import anywheresoftware.b4a.BA;

public class Reflection {
	private static final Class<?>[] PRIMITIVES = {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class};
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetActivity(BA ba) {
		return ba.getActivity();
	}

	/** Calls method(arg) on Target; arg is the string form of a value of type argType. */
	public Object RunMethod2(String method, String arg, String argType) throws Exception {
		Class<?> type = type(argType);
		Object value = type == String.class ? arg
				: MethodType.methodType(type).wrap().returnType().getMethod("valueOf", String.class).invoke(null, arg);
		return Target.getClass().getMethod(method, type).invoke(Target, value);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	/** "java.lang.int" and the like name primitive types; other names are classes. */
	private static Class<?> type(String name) throws ClassNotFoundException {
		for (Class<?> c : PRIMITIVES) {
			if (name.equals("java.lang." + c.getName()))
				return c;
		}
		return Class.forName(name);
	}
}
