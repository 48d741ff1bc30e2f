// Stand-in for Minecraft 1.16.5's matrix stack. The stand-in draws in model space, so it holds no matrices.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
