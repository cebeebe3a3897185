// Stand-in for the MaterialColors library: the Material design palette values main reads.
package com.tchart.materialcolors;

public class MaterialColors {
	public int getmd_light_blue_700() { return 0xFF0288D1; }
	public int getmd_light_blue_800() { return 0xFF0277BD; }
	public int getmd_light_blue_900() { return 0xFF01579B; }
	public int getmd_brown_300() { return 0xFFA1887F; }
	public int getmd_brown_500() { return 0xFF795548; }
	public int getmd_brown_900() { return 0xFF3E2723; }
	public int getmd_grey_900() { return 0xFF212121; }
}
