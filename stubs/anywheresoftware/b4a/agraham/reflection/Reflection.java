// Stand-in for the Reflection library: calls Target's methods with arguments converted to the named types
// (an enum's constant from its name, else the text itself).
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> c1 = Class.forName(type1), c2 = Class.forName(type2);
		return Target.getClass().getMethod(method, c1, c2).invoke(Target, value(arg1, c1), value(arg2, c2));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object value(String text, Class<?> type) {
		return type.isEnum() ? Enum.valueOf((Class<Enum>) type, text) : text;
	}
}
