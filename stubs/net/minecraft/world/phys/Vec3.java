// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;
	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public static Vec3 atCenterOf(BlockPos p) { return new Vec3(p.getX() + .5, p.getY() + .5, p.getZ() + .5); }
	public Vec3 add(double a, double b, double c) { return new Vec3(x + a, y + b, z + c); }
	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
	public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
	public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
	public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
	public double length() { return Math.sqrt(dot(this)); }
	public Vec3 normalize() { double l = length(); return l < 1e-5 ? ZERO : scale(1 / l); }
	public double distanceToSqr(Vec3 v) { Vec3 d = subtract(v); return d.dot(d); }
	public double distanceTo(Vec3 v) { return Math.sqrt(distanceToSqr(v)); }
	@Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
