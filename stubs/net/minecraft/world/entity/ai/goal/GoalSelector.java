// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
	private final Set<Goal> running = new HashSet<>();
	public void addGoal(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }
	/**
	 * Every usable goal runs each call; Minecraft lets lower priority numbers preempt goals that
	 * share control flags.
	 */
	public void tick() {
		List<Goal> all = goals.values().stream().flatMap(List::stream).toList();
		for (Goal g : all) {
			if (running.contains(g) && !g.canContinueToUse()) { running.remove(g); g.stop(); }
			else if (!running.contains(g) && g.canUse()) { running.add(g); g.start(); }
		}
		for (Goal g : all) if (running.contains(g)) g.tick();
	}
}
