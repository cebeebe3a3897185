// Stand-in for B4A's Accessibility library object; main only creates it.
package anywheresoftware.b4a.objects;

public class Accessibility {
}
