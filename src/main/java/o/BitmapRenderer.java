/*
 * Builds, on the GL context current on the calling thread, a program that multiplies each vertex
 * position by a matrix and samples one texture, along with one texture name and two buffers that
 * hold a quad covering the viewport. The fields keep these names and the attribute and uniform
 * locations so the drawing code can bind them for each frame.
 */
package o;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * The GL program, texture and quad that MediaProcessDialogFragment.encodeVideo draws each frame's
 * bitmap with (on the EGL context that is current): vertices of 3 position and 2 texture floats
 * (bufferIds[0]) and 6 unsigned int indices (bufferIds[1]), a matrix uniform.
 */
final class BitmapRenderer {
    private static final String VERTEX_SHADER = "uniform mat4 uMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMatrix * aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D uTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";

    final int program;
    final int matrixHandle;
    final int positionHandle;
    final int texCoordHandle;
    final int[] textureIds = new int[1];
    final int[] bufferIds = new int[2];

    /**
     * Every GL call here acts on whatever EGL context is current, so the object must be built on
     * the thread that holds that context.
     */
    BitmapRenderer() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        // Locations are looked up only after linking, since they exist only for a linked program;
        // a name the shaders don't use gives -1.
        matrixHandle = GLES20.glGetUniformLocation(program, "uMatrix");
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glGenBuffers(2, bufferIds, 0);
        // Four corners from (-1,-1) to (1,1) fill the viewport, each with z 0 and a texture
        // coordinate from 0 to 1; a vertex is 5 floats, a 20-byte stride.
        float[] quad = {
                -1f, -1f, 0f, 0f, 0f,
                1f, -1f, 0f, 1f, 0f,
                1f, 1f, 0f, 1f, 1f,
                -1f, 1f, 0f, 0f, 1f};
        // glBufferData reads direct, native-order storage; 20 floats times 4 bytes gives 80 bytes.
        FloatBuffer vertices = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(quad).position(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferIds[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, quad.length * 4, vertices, GLES20.GL_STATIC_DRAW);
        // Two triangles, corners 0-1-2 and 0-2-3, share the diagonal from corner 0 to corner 2 and
        // together make the quad.
        int[] order = {0, 1, 2, 0, 2, 3};
        IntBuffer indices = ByteBuffer.allocateDirect(order.length * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        indices.put(order).position(0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, bufferIds[1]);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, order.length * 4, indices, GLES20.GL_STATIC_DRAW);
    }

    /**
     * Creates, loads and compiles one shader, then returns its name for glAttachShader.
     */
    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
