// Stand-in for Mojang's Transformation.
package com.mojang.math;

import org.joml.*;

public record Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {}
