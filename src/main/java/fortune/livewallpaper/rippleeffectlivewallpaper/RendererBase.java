/*
 * Subclasses supply initialize and onResize, which create and resize only forward to, and must
 * still implement render, pause and resume themselves.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import com.badlogic.gdx.ApplicationListener;

/**
 * Joins the engine's application listener to the renderer's own names for create and resize;
 * render, pause and resume keep the listener's names.
 */
public abstract class RendererBase implements ApplicationListener {
    public abstract void initialize();

    public abstract void onResize(int width, int height);

    @Override
    public void create() {
        initialize();
    }

    @Override
    public void resize(int width, int height) {
        onResize(width, height);
    }
}
