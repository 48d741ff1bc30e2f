/*
 * Registers the client-side renderer for BlocklingBricksEntity.entity and defines the seven-part
 * model it draws. On a ModelRegistryEvent, ModelRegisterHandler gives RenderingRegistry a factory
 * that wraps a new ModelBlockling in a MobRenderer with a fixed texture. The model builds its
 * parts once in the constructor. func_225597_a_ then writes swing angles into four of the parts,
 * and those values stay in the part fields. func_225598_a_ draws all seven parts with the values
 * the caller passes in.
 */
package b.entity.renderer;

import b.entity.BlocklingBricksEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingBricksRenderer {public static class ModelRegisterHandler{
/**
 * This is an instance method, so Forge delivers the event only if a ModelRegisterHandler object is
 * registered on an event bus, not the class itself.
 */
@SubscribeEvent
@OnlyIn(Dist.CLIENT)
public void registerModels(ModelRegistryEvent event){
// Every run of this factory lambda builds its own MobRenderer and its own ModelBlockling, so two
// renderers never share part angles.
RenderingRegistry.registerEntityRenderingHandler(BlocklingBricksEntity.entity,renderManager->{
return new MobRenderer(renderManager,new ModelBlockling<Entity>(),0.5f){
// The entity argument is ignored, so every entity this renderer draws gets the same texture path.
public ResourceLocation func_110775_a(Entity entity){
return new ResourceLocation("blocklings_collection:textures/50_blockling_bricks.png");
}
};
});
}
}
@OnlyIn(Dist.CLIENT)
public static class ModelBlockling<T extends Entity>extends EntityModel<T>{
public ModelRenderer part1;
public ModelRenderer part2;
public ModelRenderer part2_1;
public ModelRenderer part3;
public ModelRenderer part3_1;
public ModelRenderer part4;
public ModelRenderer part4_1;
/**
 * The two size fields are set to 64 and 32 before any part is created. The parts come in pairs
 * whose func_228302_a_ arguments match and whose func_78793_a x offsets differ, for example part3
 * at 6.5 and part3_1 at -7.5.
 */
public ModelBlockling(){
field_78090_t=64;
field_78089_u=32;
part4_1=new ModelRenderer(this,40,6);
part4_1.func_78793_a(1.5f,15.0f,-8.0f);
part4_1.func_228302_a_(0.0f,0.0f,0.0f,2.5f,5.0f,2.0f,0.0f,0.0f,0.0f);
part2_1=new ModelRenderer(this,40,0);
part2_1.func_78793_a(-4.0f,22.0f,-2.0f);
part2_1.func_228302_a_(0.0f,0.0f,0.0f,3.0f,2.0f,3.0f,0.0f,0.0f,0.0f);
part3=new ModelRenderer(this,53,2);
part3.func_78793_a(6.5f,13.0f,-2.0f);
part3.func_228302_a_(0.0f,0.0f,0.0f,2.0f,7.0f,3.0f,0.0f,0.0f,0.0f);
part1=new ModelRenderer(this,0,2);
part1.func_78793_a(-6.0f,9.0f,-7.0f);
part1.func_228302_a_(0.0f,0.0f,0.0f,13.0f,13.0f,13.0f,0.0f,0.0f,0.0f);
part3_1=new ModelRenderer(this,53,14);
part3_1.func_78793_a(-7.5f,13.0f,-2.0f);
part3_1.func_228302_a_(0.0f,0.0f,0.0f,2.0f,7.0f,3.0f,0.0f,0.0f,0.0f);
part2=new ModelRenderer(this,0,0);
part2.func_78793_a(2.0f,22.0f,-2.0f);
part2.func_228302_a_(0.0f,0.0f,0.0f,3.0f,2.0f,3.0f,0.0f,0.0f,0.0f);
part4=new ModelRenderer(this,1,6);
part4.func_78793_a(-3.0f,15.0f,-8.0f);
part4.func_228302_a_(0.0f,0.0f,0.0f,2.5f,5.0f,2.0f,0.0f,0.0f,0.0f);
}
@Override
public void func_225598_a_(MatrixStack matrixStackIn,IVertexBuilder bufferIn,int packedLightIn,int packedOverlayIn,float red,float green,float blue,float alpha){
// A fresh list is built on each call, and all seven parts are drawn in this fixed order with
// identical arguments.
ImmutableList.of(part4_1,part2_1,part3,part1,part3_1,part2,part4).forEach((modelRenderer)->{
modelRenderer.func_228309_a_(matrixStackIn,bufferIn,packedLightIn,packedOverlayIn,red,green,blue,alpha);
});
}
public void setRotateAngle(ModelRenderer modelRenderer,float x,float y,float z){
modelRenderer.field_78795_f=x;
modelRenderer.field_78796_g=y;
modelRenderer.field_78808_h=z;
}
/**
 * Only field_78795_f of four parts is written; part1, part4 and part4_1 keep their values. Because
 * every result is multiplied by limbSwingAmount, a limbSwingAmount of 0 sets all four to 0.
 */
public void func_225597_a_(Entity entity,float limbSwing,float limbSwingAmount,float ageInTicks,float netHeadYaw,float headPitch){
this.part2.field_78795_f=MathHelper.func_76134_b(limbSwing*1.0f)*-1.0f*limbSwingAmount;
this.part3.field_78795_f=MathHelper.func_76134_b(limbSwing*0.6662f)*limbSwingAmount;
this.part3_1.field_78795_f=MathHelper.func_76134_b(limbSwing*0.6662f+(float)Math.PI)*limbSwingAmount;
// This uses the same argument as part2 with the opposite sign, so part2_1 is always the exact
// negative of part2. For example, a result of 0.8 with limbSwingAmount 0.5 gives -0.4 for part2
// and 0.4 here.
this.part2_1.field_78795_f=MathHelper.func_76134_b(limbSwing*1.0f)*1.0f*limbSwingAmount;
}
}
}
