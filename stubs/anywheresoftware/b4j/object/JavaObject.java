// Stand-in for the JavaObject library: static fields, new instances and method calls by name, nested classes written with dots.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> type;

	private static Class<?> classFor(String name) throws ClassNotFoundException {
		while (true) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw e;
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	private static <T extends Executable> T match(T[] candidates, String name, Object[] args) throws NoSuchMethodException {
		for (T c : candidates) {
			if (!c.getName().equals(name) || c.getParameterCount() != args.length)
				continue;
			boolean fits = true;
			for (int i = 0; i < args.length; i++)
				fits &= args[i] == null || java.lang.invoke.MethodType.methodType(c.getParameterTypes()[i]).wrap().returnType().isInstance(args[i]);
			if (fits)
				return c;
		}
		throw new NoSuchMethodException(name);
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		type = classFor(className);
		setObject(null);
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		type = classFor(className);
		Object[] a = args == null ? new Object[0] : args;
		setObject(match(type.getConstructors(), type.getName(), a).newInstance(a));
	}

	public Object GetField(String field) throws Exception {
		return type.getField(field).get(getObject());
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Method m = match(type.getMethods(), method, a);
		return m.invoke(getObject(), a);
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject result = new JavaObject();
		result.setObject(RunMethod(method, args));
		result.type = result.getObject() == null ? Object.class : result.getObject().getClass();
		return result;
	}
}
