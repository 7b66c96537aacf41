package com.amazonaws.ivs.player;

import android.graphics.SurfaceTexture;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.view.Surface;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

final class VideoFrameTransformer implements SurfaceTexture.OnFrameAvailableListener, Releasable, Experimental {
    private SurfaceTexture surfaceTexture;
    private Surface inputSurface = null;

    private EGLSurface offscreenSurface = null;
    private EGLManager.IVSSurface outputRenderSurface = null;

    private GLManager.Texture textureExternal;
    private GLManager.Shader textureExternalShader;

    private Consumer<RuntimeException> errorCallback;
    private Consumer<Object> analyticsCallback;
    private Performance.Monitor performanceMonitor;

    private ExecutorService renderExecutor;

    private Future<VideoSample> sampleInFlight = null;
    private final Queue<Callable<VideoSample>> samplesToBeRendered = new LinkedList<>();

    private Handler renderHandler;
    private HandlerThread renderThreadOrchestrator;

    private EGLManager eglManager;
    private HardwareInfo info;
    private long FrameIndex = 0;

    @Override
    public final Experiments.Experiment getDescription() {
        return Experiments.Experiment.ANDROID_GPU;
    }

    VideoFrameTransformer(Consumer<RuntimeException> errorCallback, Consumer<Object> analyticsCallback) {
        this.errorCallback = errorCallback;
        this.analyticsCallback = analyticsCallback;
        performanceMonitor = new Performance.Monitor();
    }

    final boolean init(Handler renderHandler, EGLManager eglManager, HardwareInfo info) {
        boolean initialized;
        try (Performance.Trackable perf = performanceMonitor.time("init")) {
            if (renderHandler == null) {
                // Without a supplied handler, orchestration runs on a dedicated thread.
                renderThreadOrchestrator = new HandlerThread("RenderOrchestrator", Process.THREAD_PRIORITY_DISPLAY);
                renderThreadOrchestrator.start();
                this.renderHandler = new Handler(renderThreadOrchestrator.getLooper());
            } else {
                this.renderHandler = renderHandler;
            }

            this.eglManager = eglManager;

            this.info = info;

            // This single-threaded executor runs all render jobs in the order they are submitted;
            // a job requested while another is active waits until the active work is complete.
            this.renderExecutor = Executors.newSingleThreadExecutor((r) -> {
                Thread t = new Thread(r);
                t.setName("RenderExecutor");
                t.setPriority(Thread.MAX_PRIORITY);
                return t;
            });

            initialized = eglManager.createEGLOffscreenSurface()
                    .fold((exception) -> {
                        errorCallback.accept(exception);
                        return false;
                    }, (offscreen) -> {
                        this.offscreenSurface = offscreen;
                        return eglManager.currentCall(
                                () -> GLManager.createShader(GLES11Ext.GL_TEXTURE_EXTERNAL_OES),
                                this.offscreenSurface
                        ).fold(
                                (exception) -> {
                                    errorCallback.accept(exception);
                                    return false;
                                },
                                (shader) -> {
                                    this.textureExternalShader = shader;
                                    return true;
                                });
                    });
        }
        if (initialized) {
            analyticsCallback.accept(GPUAnalyticsEvent.createInitEvent(this.info, performanceMonitor.getSnapshot("init")));
        }
        return initialized;
    }

    final Surface createInputSurface() {
        try (Performance.Trackable perf = performanceMonitor.time("createInputSurface")) {
            // Cleanup any previously used surface instances
            if (inputSurface != null) {
                inputSurface.release();
                surfaceTexture.release();
                textureExternal.release();
            }

            // The texture is created with the offscreen surface current.
            return eglManager.currentCall(
                    () -> GLManager.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES),
                    this.offscreenSurface
            ).fold((exception) -> {
                // The create broke in some way, and we can't continue.
                errorCallback.accept(exception);
                return null;
            }, (texture) -> {
                // Save the newly minted texture for use in the render method.
                textureExternal = texture;
                surfaceTexture = new SurfaceTexture(textureExternal.id);
                surfaceTexture.setOnFrameAvailableListener(this, this.renderHandler);
                inputSurface = new Surface(surfaceTexture);
                return inputSurface;
            });
        }
    }

    /**
     * Sets and/or updates the current output video window source
     * @param surface the output surface.
     * @return false on failure.
     */
    final boolean setOutputSurface(Surface surface) {
        // Release any current render output surface; a null surface
        // only clears it and returns early.
        if (outputRenderSurface != null) {
            outputRenderSurface.release();
            outputRenderSurface = null;
        }

        if (surface == null) {
            return true;
        }

        return (Boolean) eglManager.createIVSSurface(surface).fold(
                new VideoFrameTransformer$$ExternalSyntheticLambda5(this),
                (output) -> {
                    outputRenderSurface = output;
                    return true;
                });
    }

    // Failure branch of setOutputSurface, invoked through VideoFrameTransformer$$ExternalSyntheticLambda5.
    final Boolean _lambda$setOutputSurface$9$com_amazonaws_ivs_player_VideoFrameTransformer(EGLException e) {
        errorCallback.accept(e);
        return Boolean.FALSE;
    }

    final void submitVideoSample(VideoSample sample) {
        renderHandler.post(() -> {
            Callable<VideoSample> newJob = () -> {
                // Each video sample knows how to perform the required GL command to
                // present it onto the screen, by deferring the call inside the render
                // method processing we can keep all GL commands in the expected thread.
                eglManager.currentCall(
                        sample::render,
                        outputRenderSurface != null ? outputRenderSurface.eglSurface : offscreenSurface
                );
                return sample;
            };

            // If no sample is in flight, launch the render right away;
            // otherwise queue the work until the next frame is available.
            if (sampleInFlight == null) {
                try {
                    sampleInFlight = renderExecutor.submit(newJob);
                } catch (RejectedExecutionException ignore) {
                    // The render executor is in a teardown state.
                }
            } else {
                samplesToBeRendered.add(newJob);
            }
        });
    }

    final void onFrameRendered(int texture, int targetType, long presentationTimestamp)
    {
        if (outputRenderSurface == null) {
            // No output surface yet: the captured frame has nowhere to be rendered.
            return;
        }
        eglManager.currentCall(() -> {
            try (Performance.Trackable perf = performanceMonitor.time("render")) {
                // Render the texture into the output surface
                GLES20.glViewport(0, 0, outputRenderSurface.width(), outputRenderSurface.height());
                GLException glException = textureExternalShader.draw(textureExternal);
                if (glException != null) {
                    errorCallback.accept(glException);
                }

                if (outputRenderSurface != null) {
                    // Set the presentation time on the output surface
                    outputRenderSurface.setPresentationTimestamp(presentationTimestamp * 1000);
                    if (!outputRenderSurface.swapBuffers()) {
                        errorCallback.accept(new EGLException("EGLSwapBuffers fail", 0));
                    }
                }
            }
        }, outputRenderSurface.eglSurface);

        FrameIndex++;

        if (FrameIndex >= 1800) {
            analyticsCallback.accept(GPUAnalyticsEvent.createStatusEvent(this.info,
                    performanceMonitor.getSnapshot("capture"),
                    performanceMonitor.getSnapshot("transform"),
                    performanceMonitor.getSnapshot("render")));
            FrameIndex = 0;
            performanceMonitor.reset("capture");
            performanceMonitor.reset("transform");
            performanceMonitor.reset("render");
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // If we're getting a new frame, but there's no pending work,
        // the frame can be rendered as part of the capture job.
        boolean processImmediately = samplesToBeRendered.isEmpty() && sampleInFlight == null;

        try {
            renderExecutor.submit(() -> {
                // This retrieves the last captured frame into the specified texture,
                // (which will then be read in the subsequent onFrameRendered() call).
                eglManager.currentCall(() -> {
                   try (Performance.Trackable perf = performanceMonitor.time("capture")) {
                       surfaceTexture.updateTexImage();
                       surfaceTexture.getTransformMatrix(textureExternal.transform);
                       textureExternal.setPresentationTimestamp(surfaceTexture.getTimestamp());
                   }
                }, outputRenderSurface != null ? outputRenderSurface.eglSurface : offscreenSurface);


                if (processImmediately) {
                    // If we know that we can process this frame immediately, do so.
                    onFrameRendered(textureExternal.id, textureExternal.targetType, textureExternal.presentationTimestamp);
                } else {
                    // Add this frame as a job of its own to be processed
                    // once the queue is complete.
                    renderExecutor.submit(() -> {
                        onFrameRendered(textureExternal.id, textureExternal.targetType, textureExternal.presentationTimestamp);
                    });
                }
            });
        } catch (RejectedExecutionException ignore) {
            // The render executor is in a teardown state.
        }

        // Add any pending work and reset our render executor job.
        if (!samplesToBeRendered.isEmpty()) {
            try {
                sampleInFlight = renderExecutor.submit(samplesToBeRendered.remove());
            } catch (RejectedExecutionException ignore) {
                // The render executor is in a teardown state.
            }
        } else {
            sampleInFlight = null;
        }
    }

    @Override
    public final void release() {
        // First lets shutdown the executor so we can wait for
        // our completion.
        renderExecutor.shutdown();
        try {
            renderExecutor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            errorCallback.accept(new RuntimeException(e.getMessage()));
        }

        // Now clear our samples...
        samplesToBeRendered.clear();

        // And now its safe to release all of our thread affined resources.
        eglManager.currentCall(() -> {

            // One more clear just to be safe.
            samplesToBeRendered.clear();

            // Cleanup the Surface Texture abstraction
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }

            // Cleanup the texture
            if (textureExternal != null) {
                textureExternal.release();
            }

            // Cleanup shader programs
            if (textureExternalShader != null) {
                textureExternalShader.release();
            }
        }, offscreenSurface);

        // Cleanup the window surfaces.
        if (outputRenderSurface != null) {
            outputRenderSurface.release();
        }

        eglManager.releaseSurface(offscreenSurface);

        // Cleanup the HandlerThread orchestrator, which only exists when no handler was supplied
        if (renderThreadOrchestrator != null) {
            renderThreadOrchestrator.quitSafely();
        }
    }
}
