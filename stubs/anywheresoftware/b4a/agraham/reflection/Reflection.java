// Stand-in for the Reflection library: calls Target's methods with arguments converted to the named types.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> c1 = type(type1), c2 = type(type2);
		return Target.getClass().getMethod(method, c1, c2).invoke(Target, value(arg1, c1), value(arg2, c2));
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "int": return int.class;
			case "long": return long.class;
			case "float": return float.class;
			case "double": return double.class;
			case "boolean": return boolean.class;
			default: return Class.forName(name);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object value(String text, Class<?> type) {
		if (type.isEnum())
			return Enum.valueOf((Class<Enum>) type, text);
		if (type == int.class)
			return Integer.valueOf(text);
		if (type == long.class)
			return Long.valueOf(text);
		if (type == float.class)
			return Float.valueOf(text);
		if (type == double.class)
			return Double.valueOf(text);
		if (type == boolean.class)
			return Boolean.valueOf(text);
		return text;
	}
}
