package fortune.livewallpaper.rippleeffectlivewallpaper;

import com.badlogic.gdx.b;

/**
 * Joins the engine's application listener to the renderer's own lifecycle names.
 */
public abstract class RendererBase implements b {
    public abstract void initialize();

    public abstract void onResize(int width, int height);

    public abstract void render();

    public abstract void pause();

    public abstract void resume();

    @Override
    public void a() {
        initialize();
    }

    @Override
    public void a(int width, int height) {
        onResize(width, height);
    }

    @Override
    public void b() {
        render();
    }

    @Override
    public void c() {
        pause();
    }

    @Override
    public void d() {
        resume();
    }
}
