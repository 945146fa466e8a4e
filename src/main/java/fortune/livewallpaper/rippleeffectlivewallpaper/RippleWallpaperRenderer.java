package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.Surface;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Plane;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * A 50x50 water height field drives a 51x51 vertex grid. Each vertex's texture coordinate is
 * shifted by the local slope, which bends the background image. Settings arrive through the public
 * static fields, which SettingActivity also writes.
 */
public class RippleWallpaperRenderer extends RendererBase implements InputProcessor {
    static String pendingPath = "";
    public static String backgroundPath = "";
    public static String secondaryPath = "";
    public static String fallbackPath = "";
    public static String defaultPath = "";
    public static String backgroundImage = "bg1.jpg";
    public static boolean portrait = true;
    public static int rippleRadius = 2;
    public static boolean waterEnabled = true;
    public static boolean randomDrops = false;

    static TextureData cachedTextureData;
    static boolean backgroundDirty = true;
    static int[] counters = new int[10];

    // Ripple simulation height maps (2 buffers for wave propagation)
    float[][] heightA;    // Previous frame
    float[][] heightB;    // Current frame
    float[][] blendedMap; // Interpolated between frames for smooth rendering

    Vector3[] impulses = new Vector3[10];
    int frameCounter = 0;

    // Rendering resources
    SpriteBatch spriteBatch;
    PerspectiveCamera camera;
    Mesh mesh;
    float[] vertexData;

    float scale = 1f;
    Bitmap backgroundBitmap = null;
    Bitmap scaledBitmap = null;

    // State management
    boolean initialized = false;
    float accumulator;               // Physics time accumulator
    long lastTime = TimeUtils.nanoTime();

    // Touch interaction plane
    Plane plane =
            new Plane(
                    new Vector3(),
                    new Vector3(1, 0, 0),
                    new Vector3(0, 1, 0)
            );
    Vector3 tempVector = new Vector3();

    Vector3[] drops = new Vector3[10];
    int dropCount = 0;
    int viewHeight = 0;
    int viewWidth = 0;
    int dropIndex = 0;
    long lastDropTime = 0;
    final long DROP_INTERVAL = 2100; // 2.1 seconds between drops

    j frontTexture = null;
    j backTexture = null;
    Random random = new Random();

    Rect innerRect = new Rect(85,80,272,376);
    Rect outerRect = new Rect(49,45,414,309);
    Random dropRandom = new Random();
    int renderCount = 0;

    float[] dropStrengths = new float[10];

    // Surface properties
    float aspectRatio = 1f;                 // Screen aspect ratio for proper ripple shapes
    long lastTouchTime = 0;
    float[] velocities = new float[10];
    Vector3[] touchPoints = new Vector3[10];

    // Background image properties
    Texture backgroundTexture = null;
    /**
     * A negative value means the pan has not been set yet; the first orientation or texture setup
     * centres it.
     */
    float offsetX = -1;            // Horizontal pan position (0-1)
    float imageRatio = 0.5f;              // Image aspect ratio
    float scrollSpeed = 0;             // Pan animation speed (from swipe gestures)

    // Interaction tracking
    long touchDistance = 0;                // Squared movement distance of the last touch step
    int lastTouchX = 0;
    int lastTouchY = 0;

    // Mesh update flags
    boolean meshDirty = false;
    boolean updatePending = false;
    public RippleWallpaperRenderer(Context context) {
        loadPreferences(context);
    }

    /**
     * Linearly blends between previous and current height maps
     * by the fraction of time elapsed between physics updates.
     */
    private void blendHeightMaps(float blend) {
        // Only indices 0..49 are written, so the last row and column of blendedMap stay zero.
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 50; x++) {
                // For example, blend 0.25 from 4 in heightA to 8 in heightB gives 5.
                blendedMap[x][y] = heightB[x][y] * blend + heightA[x][y] * (1 - blend);
            }
        }
    }

    private void loadPreferences(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        waterEnabled = prefs.getBoolean("water_enable", true);
        // A stored size "3" gives a radius of 6 grid cells.
        rippleRadius = Integer.parseInt(prefs.getString("ripple_size", "2")) * 2;
        randomDrops = prefs.getBoolean("random_drops_enable", false);
        setBackground(prefs.getString("background_img", "bg1.jpg"));
        requestBackgroundReload();
    }

    /**
     * Creates a circular ripple at the specified position on the water surface.
     * The ripple's depth falls off with a cosine function.
     */
    private void applyRipple(Vector3 position, int radius) {
        // With water off, touches and drops add nothing, but waves already present keep moving and
        // decaying.
        if (waterEnabled) {
            int radiusX, radiusY;

            // Adjust radius for screen aspect ratio in both orientations
            if (portrait) {
                radiusX = radius;
                // aspectRatio is width over height, so radius 4 at ratio 0.5 gives radiusY 2.
                radiusY = (int) (radius * aspectRatio);
            } else {
                radiusX = (int) (radius * aspectRatio);
                radiusY = radius;
            }

            // Apply radial ripple within bounds of 50x50 grid
            for (int y = Math.max(0, (int) position.y - radiusY); y < Math.min(50, (int) position.y + radiusY); y++) {
                for (int x = Math.max(0, (int) position.x - radiusX); x < Math.min(50, (int) position.x + radiusX); x++) {
                    // Calculate distance for circular falloff
                    float distanceSquared = position.dst2(x, y, 0);

                    // Cosine wave function: strongest at center, tapering to edges
                    float amp = Math.max(0, (float) Math.cos((Math.sqrt(distanceSquared) * Math.PI / 2) / radiusX));
                    // Pushes the surface down by up to 10 and clamps it to -10..10, so holding a
                    // finger on one spot saturates instead of growing.
                    float newHeight = amp * -10 + heightA[x][y];
                    newHeight = newHeight < -10 ? -10 : newHeight > 10 ? 10 : newHeight;
                    heightA[x][y] = newHeight;
                }
            }
        }
    }

    /**
     * Only records the name and marks it dirty. The texture is loaded on the render thread during
     * the next render() call.
     */
    public static void setBackground(String path) {
        backgroundImage = path;
        backgroundDirty = true;
    }

    /**
     * Updates vertex positions and texture coordinates,
     * offsetting the texture by the local height gradient.
     */
    private void updateMesh(float[][] source, int mode) {
        switch (mode) {
            case 0:
                // Mode 0: Update vertex positions and calculate gradient offsets
                int index = 0;

                // Writes 5 floats per vertex (x, y, z, u, v) for all 51x51 vertices, matching the
                // size of vertexData and the mesh attributes.
                for (int y = 0; y <= 50; y++) {
                    for (int x = 0; x <= 50; x++) {
                        float normalX = 0;
                        float normalY = 0;

                        // Calculate gradient for interior vertices
                        if (x > 0 && x < 50 && y > 0 && y < 50) {
                            normalX = source[x - 1][y] - source[x + 1][y];
                            normalY = source[x][y - 1] - source[x][y + 1];
                        }

                        // Vertex position (world space)
                        vertexData[index++] = x;
                        vertexData[index++] = y;
                        vertexData[index++] = 0;

                        // Texture coordinates
                        if (portrait) {
                            // u covers only the visible share of the image, shifted by offsetX for
                            // panning. With aspectRatio 0.5, imageRatio 1 and offsetX 0.25, x from
                            // 0 to 50 maps to u from 0.25 to 0.75.
                            vertexData[index++] = offsetX + ((normalX + x) * 0.02f) * aspectRatio * imageRatio;
                        } else {
                            vertexData[index++] = (normalX + x) * 0.02f;
                        }

                        // 0.02 is 1/50, so the grid spans the full texture height.
                        vertexData[index++] = (y + normalY) * 0.02f;
                    }
                }

                // Update GPU mesh
                mesh.setVertices(vertexData);
                meshDirty = true;
                break;
        }
    }

    /**
     * Triggers background image reload on next frame.
     */
    public static void requestBackgroundReload() {
        backgroundDirty = true;
    }

    /**
     * Generates triangle indices for grid mesh rendering.
     * Creates 2500 quads (5000 triangles) covering the 50x50 surface.
     */
    private void buildIndices() {
        // 2500 quads times 6 gives 15000 indices. The highest vertex number is 2600, which fits in
        // a short.
        short[] indices = new short[50 * 50 * 6]; // 6 indices per quad

        // Create grid of quads
        short i = 0;

        // j numbers vertices row by row, 51 per row. The inner loop stops before the row's last
        // vertex, and the outer j++ steps over it, so no quad wraps into the next row.
        for (int y = 0, j = 0; y < 50; y++, j++) {
            for (; j < (50 + 1) * (y + 1) - 1; j++) {
                // Each quad is split into 2 triangles
                // Triangle 1: (x, y), (x + 1, y), (x, y + 1)
                indices[i++] = (short) j;
                indices[i++] = (short) (j + 1);
                // j + 51 is the vertex directly below j in the next row.
                indices[i++] = (short) (j + 50 + 1);

                // Triangle 2: (x + 1, y), (x + 1, y + 1), (x, y + 1)
                indices[i++] = (short) (j + 1);
                indices[i++] = (short) (j + 50 + 2);
                indices[i++] = (short) (j + 50 + 1);
            }
        }

        // Upload indices to GPU
        mesh.setIndices(indices);
    }

    /**
     * Performs one physics step of wave propagation.
     * Uses 2D wave equation discretization: a = (left + right + up + down) / 4 - current
     */
    private void stepWaves() {
        for (int y = 0; y < 50 + 1; y++) {
            for (int x = 0; x < 50 + 1; x++) {
                // Laplacian calculation for interior vertices
                if (x > 0 && x < 50 && y > 0 && y < 50) {
                    // The old value is read from heightA before being overwritten, so two buffers
                    // are enough. Border cells are only damped.
                    heightA[x][y] = (
                            (heightB[x - 1][y] +      // Left neighbor
                                    heightB[x + 1][y] +    // Right neighbor
                                    heightB[x][y + 1] +    // Top neighbor
                                    heightB[x][y - 1]      // Bottom neighbor
                            ) / 4.0f) - heightA[x][y];
                }

                // Dampening to prevent energy buildup
                heightA[x][y] *= 0.9f;
            }
        }
    }

    private void loadBackgroundTexture() {
        try {
            // Load background image
            backgroundPath = "Background/" + backgroundImage;
            Texture previousTexture = backgroundTexture;
            backgroundTexture = new Texture(Gdx.files.internal(backgroundPath));
            // The replaced texture is released only once the new one has loaded.
            if (previousTexture != null)
                previousTexture.dispose();
            backgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

            // Calculate image aspect ratio for panning
            imageRatio = (float) backgroundTexture.getHeight() / backgroundTexture.getWidth();

            if (offsetX < 0) {
                // Centres the visible window on the image: a visible share of 0.5 gives offset
                // 0.25.
                offsetX = (1 - aspectRatio * imageRatio ) / 2; // Center image initially
            }

            if (cachedTextureData != null)
                cachedTextureData.disposePixmap();

            // cachedTextureData is static, so it outlives this renderer. render() rebuilds
            // backgroundTexture from it whenever that field is null.
            cachedTextureData = backgroundTexture.getTextureData();
            backgroundDirty = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main render loop: updates physics, processes input, and draws the scene.
     */
    @SuppressLint("NewApi")
    @Override
    public void render() {
        com.badlogic.gdx.graphics.GL10 gl = Gdx.graphics.getGL10();
        gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        camera.update();

        // Load camera projection and reset model view
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadMatrixf(camera.combined.val, 0);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

        // Fixed timestep physics simulation (30 Hz)
        accumulator += Gdx.graphics.getDeltaTime();

        // Physics update loop with substepping for stability
        while (accumulator > 0.033f) {
            // Process touch input (multi-touch support)
            for (int i = 0; i < 5; i++) {
                boolean isTouched = Gdx.input.isTouched(i);
                if (isTouched) {
                    // Project touch point onto water plane
                    Intersector.intersectRayPlane(camera.getPickRay(Gdx.input.getX(i), Gdx.input.getY(i)), plane, tempVector);

                    // Apply ripple at touch location
                    applyRipple(tempVector, rippleRadius);
                }
            }

            // Background panning with inertia
            if (!Gdx.input.isTouched()) {
                // No touch: reset tracking and apply scrolling inertia
                lastTouchX = 0;
                lastTouchY = 0;

                // Dampen scrolling speed
                scrollSpeed *= 0.5f;

                // Apply inertia scrolling
                offsetX -= scrollSpeed * Gdx.graphics.getDeltaTime();
                // Clamps offsetX to 0..(1 - visible share) so the visible window stays inside the
                // image.
                if (offsetX < 0)
                    offsetX = 0;
                else if (offsetX > 1 - aspectRatio * imageRatio) {
                    offsetX = 1 - aspectRatio * imageRatio;
                }
            } else {
                // Touch pressed: track movement for swipe gestures
                if (!(lastTouchX == 0 && lastTouchY == 0)) {
                    touchDistance = (Gdx.input.getX(0) - lastTouchX) * (Gdx.input.getX(0) - lastTouchX) + (Gdx.input.getY(0) - lastTouchY) * (Gdx.input.getY(0) - lastTouchY);
                    float dx = Gdx.input.getX(0) - lastTouchX;
                    // A swipe across the whole screen pans by half the visible share: 0.25 when
                    // the share is 0.5.
                    offsetX -= dx / Gdx.graphics.getWidth() * aspectRatio * imageRatio / 2.0f;
                    scrollSpeed = dx / Gdx.graphics.getWidth() * aspectRatio * imageRatio / 8.0f / Gdx.graphics.getDeltaTime();
                    if (offsetX < 0)
                        offsetX = 0;
                    else if (offsetX > 1 - aspectRatio * imageRatio) {
                        offsetX = 1 - aspectRatio * imageRatio;
                    }

                }
                lastTouchX = Gdx.input.getX(0);
                lastTouchY = Gdx.input.getY(0);
            }
            // Random water drops at fixed intervals
            if (randomDrops) {
                long currentTime = System.currentTimeMillis();
                // Drops follow wall-clock time rather than physics steps, so there is at most one
                // per 2.1 s, however many steps run.
                if (currentTime - lastDropTime > DROP_INTERVAL) {
                    // Random position anywhere on screen
                    int screenX = (int) (Math.random() * Gdx.graphics.getWidth());
                    int screenY = (int) (Math.random() * Gdx.graphics.getHeight());

                    Intersector.intersectRayPlane(camera.getPickRay(screenX, screenY), plane, tempVector);
                    applyRipple(tempVector, rippleRadius);

                    lastDropTime = System.currentTimeMillis();
                }
            }
            // Wave propagation and height buffer swap
            stepWaves();

            // Swap height map buffers (ping-pong technique)
            float[][] temp = heightA;
            heightA = heightB;
            heightB = temp;
            accumulator -= 0.033f;
        }

        // Interpolate between physics frames for smooth rendering
        blendHeightMaps(accumulator / 0.033f);

        // Adjust rendering based on window orientation (portrait/landscape)
        gl.glEnable(GL10.GL_TEXTURE_2D);
        // Orientation follows the current frame size; a change reloads the background.
        if (Gdx.graphics.getWidth() > Gdx.graphics.getHeight()) {
            // Landscape
            if (portrait) {
                portrait = false;
                loadBackgroundTexture();
            }
        } else if (!portrait) {
            // Portrait
            portrait = true;
            aspectRatio = (float) Gdx.graphics.getWidth() / Gdx.graphics.getHeight();

            // Update offsetX value for new orientation
            if (offsetX < 0) {
                offsetX = (1 - aspectRatio * imageRatio ) / 2; // Center image initially
            }

            loadBackgroundTexture();
        }

        // Update mesh
        updateMesh(blendedMap, 0);

        // Recreate texture from the cached image data
        if (backgroundTexture == null && cachedTextureData != null) {
            backgroundTexture = new Texture(cachedTextureData);
            backgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        // Load background texture if dirty
        if (backgroundDirty)
            loadBackgroundTexture();

        // Bind background texture
        if (backgroundTexture != null) {
            backgroundTexture.bind();
        }

        // Render water mesh as triangles
        mesh.render(GL10.GL_TRIANGLES);

        spriteBatch.begin();
        spriteBatch.end();
    }

    /**
     * Initializes rendering system, allocates resources, and sets up initial state.
     */
    @SuppressLint({ "DefaultLocale", "NewApi" })
    @Override
    public void initialize() {
        // Enable alpha test
        Gdx.gl10.glEnable (GL10.GL_ALPHA_TEST);

        // Get viewport dimensions
        viewWidth = Gdx.graphics.getWidth();
        viewHeight = Gdx.graphics.getHeight();

        // Setup camera
        camera = new PerspectiveCamera(90, Gdx.graphics.getWidth(), Gdx.graphics.getWidth());
        camera.position.set(25, 25, 25);
        camera.near = 0.1f;
        camera.far = 1000;

        // Allocate physics buffers
        heightB = new float[51][];
        heightA = new float[51][];
        blendedMap = new float[51][];

        for (int i = 0; i < 51; i++)
            heightB[i] = new float[51];

        for (int i = 0; i < 51; i++)
            heightA[i] = new float[51];

        for (int i = 0; i < 51; i++)
            blendedMap[i] = new float[51];

        // Allocate vertex buffer
        vertexData = new float[51 * 51 * 5];
        mesh = new Mesh(false, 51 * 51, 50 * 50 * 6, new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_Position"), new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoords"));

        // Detect initial orientation
        switch (MainWallpaperService.display.getRotation()) {
            case Surface.ROTATION_0: {
                portrait = false;
                break;
            }
            case Surface.ROTATION_90: {
                portrait = true;
                aspectRatio = MainWallpaperService.display.getWidth() / (float) MainWallpaperService.display.getHeight();

                // Update offsetX value for new orientation
                if (offsetX < 0) {
                    offsetX = (1 - aspectRatio *imageRatio) / 2; // Center image initially
                }

                break;
            }
            case Surface.ROTATION_180: {
                portrait = false;
                break;
            }
            case Surface.ROTATION_270:{
                portrait = true;
                aspectRatio = MainWallpaperService.display.getWidth() / (float)MainWallpaperService.display.getHeight();

                // Update offsetX value for new orientation
                if (offsetX < 0) {
                     offsetX = (1 - aspectRatio *imageRatio) / 2; // Center image initially
                }
            }
        }

        // The background loads first so imageRatio is set before updateMesh computes the first
        // texture coordinates. buildIndices needs the mesh created above.
        loadBackgroundTexture();
        buildIndices();
        updateMesh(heightA, 0);
        initialized = true;
        spriteBatch = new SpriteBatch();
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void resume() {

    }

    @Override
    @SuppressLint("NewApi")
    public void pause() {

    }

    @Override
    public void onResize(int width, int height) {
        // Handle window resize if dimensions changed
        if(width != viewWidth || height != viewHeight) {
            viewWidth = width;
            viewHeight = height;
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer,int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }
}
