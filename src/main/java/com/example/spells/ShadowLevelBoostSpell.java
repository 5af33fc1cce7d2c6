package com.example.spells;

import com.example.Skill;

/** Level Boost: Shadow: the same buff as Level Boost. */
public class ShadowLevelBoostSpell {

    public static void register() {
        SpellRegistry.register(Skill.SHADOW_LEVEL_BOOST, LevelBoostSpell::buff);
    }
}
