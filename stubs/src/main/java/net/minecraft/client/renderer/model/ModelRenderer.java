// Stand-in for Minecraft 1.16.5's model part: boxes about a rotation point, turned by its angles, with
// child parts. Drawing gives the eight corners of each box, in model units, to the vertex consumer.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	private final float textureWidth;
	private final float textureHeight;
	private final int textureOffsetX;
	private final int textureOffsetY;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public final List<float[]> cubes = new ArrayList<>();
	public final List<ModelRenderer> childModels = new ArrayList<>();

	public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_228302_a_(float x, float y, float z, float width, float height, float depth, float deltaX, float deltaY, float deltaZ) {
		cubes.add(new float[]{x - deltaX, y - deltaY, z - deltaZ, x + width + deltaX, y + height + deltaY, z + depth + deltaZ});
	}

	public void func_78792_a(ModelRenderer child) {
		childModels.add(child);
	}

	/**
	 * Ignores the matrix stack and angles and gives each box's eight corners with one UV and an up
	 * normal; the game's part moves by the rotation point over 16, rotates, and gives four
	 * vertices per face.
	 */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!field_78806_j)
			return;
		float u = textureOffsetX / textureWidth;
		float v = textureOffsetY / textureHeight;
		for (float[] cube : cubes)
			for (int corner = 0; corner < 8; corner++)
				buffer.func_225588_a_(field_78800_c + cube[(corner & 1) == 0 ? 0 : 3], field_78797_d + cube[(corner & 2) == 0 ? 1 : 4], field_78798_e + cube[(corner & 4) == 0 ? 2 : 5], red, green, blue,
						alpha, u, v, packedOverlay, packedLight, 0.0F, 1.0F, 0.0F);
		for (ModelRenderer child : childModels)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
