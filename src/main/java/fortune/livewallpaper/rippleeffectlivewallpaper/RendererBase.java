package fortune.livewallpaper.rippleeffectlivewallpaper;

import com.badlogic.gdx.ApplicationListener;

/**
 * Joins the engine's application listener to the renderer's own lifecycle names.
 */
public abstract class RendererBase implements ApplicationListener {
    public abstract void initialize();

    public abstract void onResize(int width, int height);

    public abstract void render();

    public abstract void pause();

    public abstract void resume();

    @Override
    public void create() {
        initialize();
    }

    @Override
    public void resize(int width, int height) {
        onResize(width, height);
    }
}
