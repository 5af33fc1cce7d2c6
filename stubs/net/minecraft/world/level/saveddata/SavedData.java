// Stand-in for Minecraft's SavedData.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	private boolean dirty;
	public void setDirty() { dirty = true; }
	public void setDirty(boolean d) { dirty = d; }
	public boolean isDirty() { return dirty; }
}
