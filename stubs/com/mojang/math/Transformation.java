// Stand-in for Mojang's Transformation: translation, rotations and scale of a display.
package com.mojang.math;

import org.joml.*;

public record Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {}
