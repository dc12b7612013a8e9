/*
 * Shared screen code for the mod's machines. Each subclass passes its container, a texture name
 * and zero or more bars. This class draws the whole background image, then each bar cut from the
 * texture strip that starts at column 176, then the title. Bars read their fill through an
 * IntSupplier on every frame, so the container's synced counters drive the drawing and this class
 * keeps no other state.
 */
package com.syvozo.worldsalad.client.gui;

import java.util.function.IntSupplier;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Common base for the machine screens: the machine's background texture
 * (worldsalad:textures/gui/machine.png), its title, and the bars its container scales, drawn from the
 * texture's parts right of the 176-pixel background.
 */
@OnlyIn(Dist.CLIENT)
public class ModContainerScreen<T extends Container> extends ContainerScreen<T> {

	private final ResourceLocation background;
	private final Bar[] bars;

	protected ModContainerScreen(T container, PlayerInventory playerInv, ITextComponent title, String machine, Bar... bars) {
		super(container, playerInv, title);
		// The machine name picks the texture file, so "kiln" gives
		// worldsalad:textures/gui/kiln.png.
		this.background = new ResourceLocation("worldsalad", "textures/gui/" + machine + ".png");
		// The varargs array is kept as given; an empty array, as the seed press passes, leaves
		// only the background and the title to draw.
		this.bars = bars;
	}

	/** As the game's container screens do: the dimmed background first, the hovered stack's tooltip last. */
	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		super.render(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Binds this machine's texture, then draws its top-left region at the screen's origin;
		// every bar below is offset from that same origin.
		this.minecraft.func_110434_K().func_110577_a(this.background);
		this.blit(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		for (Bar bar : this.bars) {
			// The supplier is read once per bar per frame and gives the filled length in pixels: 0
			// draws nothing, and values are expected to run from 0 up to the bar's width or
			// height.
			int filled = bar.scaled.getAsInt();
			if (bar.up) {
				// Upward gauge: the drawn top and the source row both move down by the unfilled
				// part, so the bottom stays fixed. For the kiln's fuel gauge, with height 14 and
				// filled 5, it draws at y 36+14-5=45 from v 17+14-5=26, 5 pixels high.
				this.blit(this.field_147003_i + bar.x, this.field_147009_r + bar.y + bar.height - filled, 176, bar.v + bar.height - filled, bar.width, filled);
			} else {
				// Rightward arrow: the top-left is fixed and the width is the filled count. A
				// press halfway done gives 12 of 24, so 12 columns from u 176, v 0, 17 high.
				this.blit(this.field_147003_i + bar.x, this.field_147009_r + bar.y, 176, bar.v, filled, bar.height);
			}
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// The title is drawn at 8, 6 relative to the panel's origin in colour 4210752, after the
		// background layer.
		this.font.func_211126_b(this.title.func_150254_d(), 8.0F, 6.0F, 4210752);
	}

	/**
	 * A bar at x, y on the background, drawn from row v of the texture's parts: a progress arrow
	 * grows right to its scaled width, a gauge (up) grows up to its scaled height.
	 */
	protected static final class Bar {
		/**
		 * x and y place the bar on the background; v is the first texture row of the filled image,
		 * whose column always starts at 176.
		 */
		private final int x, y, v, width, height;
		private final boolean up;
		private final IntSupplier scaled;

		private Bar(int x, int y, int v, int width, int height, boolean up, IntSupplier scaled) {
			this.x = x;
			this.y = y;
			this.v = v;
			this.width = width;
			this.height = height;
			this.up = up;
			this.scaled = scaled;
		}

		/** The progress arrow of the given width, 17 high at x, 34, from the top of the texture's parts. */
		static Bar progress(int x, int width, IntSupplier scaled) {
			// Every progress arrow uses row 0 at y 34, so a machine's filled arrow image must sit
			// at the top of the strip in its texture.
			return new Bar(x, 34, 0, width, 17, false, scaled);
		}

		/** A gauge of the given size at x, y, from row v of the texture's parts. */
		static Bar gauge(int x, int y, int v, int width, int height, IntSupplier scaled) {
			// Gauges name their own row v, so one texture can carry an arrow from row 0 and a
			// gauge below it, as the kiln's call does with v 17.
			return new Bar(x, y, v, width, height, true, scaled);
		}
	}
}
