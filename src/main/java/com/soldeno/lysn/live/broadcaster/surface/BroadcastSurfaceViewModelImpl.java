/*
 * Exposes a live broadcast's state to the UI and turns UI commands into calls on one injected
 * BroadcastState and its IVS BroadcastSession. The constructor turns the state's broadcasting,
 * camera-off and mic-off flows into LiveData that carry the negated value. Every command reads and
 * writes that shared state, so setStreamConfig has to run before startBroadcast, which creates a
 * session if none exists. stopBroadcast detaches devices, stops and releases the session, then
 * clears the references so the next start builds a new session. The mic, video and camera toggles
 * act only when the flag passed in equals the current one, and then flip it.
 */
package com.soldeno.lysn.live.broadcaster.surface;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.Device;

import java.util.List;

import javax.inject.Inject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import o.BaseViewModel;
import o.BroadcastState;
import o.BroadcastState.Update;
import o.BroadcastStatus;
import o.BroadcastSurfaceViewModel;
import o.DeviceChangeListener;
import o.ExchangeListener;
import o.StreamConfig;

/** State holder for surface UI. */
public final class BroadcastSurfaceViewModelImpl extends BaseViewModel
        implements BroadcastSurfaceViewModel {

  /**
   * The single mutable state behind every command; the LiveData fields below derive from its
   * flows, and session, devices and flags live here.
   */
  private final BroadcastState state;

  private final LiveData<Boolean> broadcasting;
  private final LiveData<Boolean> micOn;
  private final LiveData<Boolean> cameraOn;

  private final Flow<TextureView> textureRef;

  @Inject
  public BroadcastSurfaceViewModelImpl(BroadcastState state) {
    Intrinsics.checkNotNullParameter(state, "");
    this.state = state;

    LiveData broadcastingData = FlowLiveDataConversions.asLiveData(state.broadcastingSource);
    Function1<Boolean, Boolean> invertBroadcasting = BroadcastSurfaceViewModelImpl::invert;
    // The mediator emits the negation of each value from the source; for example, a
    // broadcastingSource value of false becomes true here.
    MediatorLiveData<Boolean> broadcastingMapped = new MediatorLiveData<>();
    broadcastingMapped.addSource(
        broadcastingData, value -> broadcastingMapped.setValue(invertBroadcasting.invoke((Boolean) value)));
    this.broadcasting = broadcastingMapped;

    // The source reports "off", so negation gives "on": cameraOff true becomes cameraOn false.
    LiveData cameraOffData = FlowLiveDataConversions.asLiveData(state.cameraOffSource);
    Function1<Boolean, Boolean> invertCamera = it -> !it;
    MediatorLiveData<Boolean> cameraOnMapped = new MediatorLiveData<>();
    cameraOnMapped.addSource(cameraOffData, value -> cameraOnMapped.setValue(invertCamera.invoke((Boolean) value)));
    this.cameraOn = cameraOnMapped;

    LiveData micOffData = FlowLiveDataConversions.asLiveData(state.micOffSource);
    Function1<Boolean, Boolean> invertMic = it -> !it;
    MediatorLiveData<Boolean> micOnMapped = new MediatorLiveData<>();
    micOnMapped.addSource(micOffData, value -> micOnMapped.setValue(invertMic.invoke((Boolean) value)));
    this.micOn = micOnMapped;

    // 전달값만 동일하게 가져가기.
    this.textureRef = state.textureRef;
  }

  @Override
  public final LiveData<Boolean> isBroadcasting() {
    return broadcasting;
  }

  @Override
  public final LiveData<Boolean> isMicOn() {
    return micOn;
  }

  @Override
  public final LiveData<Boolean> isCameraOn() {
    return cameraOn;
  }

  @Override
  public final LiveData<BroadcastStatus> status() {
    // Unlike the other getters, each call wraps the flow in a new LiveData, so an observer should
    // keep the object it got.
    return FlowLiveDataConversions.asLiveData(state.statusSource);
  }

  @Override
  public final Flow<TextureView> textureRef() {
    return textureRef;
  }

  /** 브로드캐스트 여부. */
  @Override
  public final boolean isBroadcastActive() {
    // STARTING counts as active, so a start request made while the session is still connecting is
    // treated as a running broadcast.
    return state.status == BroadcastStatus.BROADCAST_STARTED
        || state.status == BroadcastStatus.BROADCAST_STARTING;
  }

  /** 스트림 설정. */
  @Override
  public final void setStreamConfig(String rtmpUrl, String streamKey) {
    Intrinsics.checkNotNullParameter(rtmpUrl, "");
    Intrinsics.checkNotNullParameter(streamKey, "");
    StreamConfig config = new StreamConfig(rtmpUrl, streamKey);
    Intrinsics.checkNotNullParameter(config, "");
    // startBroadcast reads the url and stream key from this config.
    state.streamConfig = config;
  }

  /** 브로드캐스트 작업 중지. */
  @Override
  public final void stopBroadcast() {
    BroadcastSession session = state.session;
    if (session != null) {
      // Devices are detached first, then system capture, then stop; release comes last because the
      // session can't be used after it.
      if (state.cameraDevice != null) session.detachDevice(state.cameraDevice);
      if (state.cameraDescriptor != null) session.detachDevice(state.cameraDescriptor);
      if (state.surfaceSource != null) session.detachDevice(state.surfaceSource);

      for (Device device : state.attachedDevices) {
        session.detachDevice(device);
      }

      session.stopSystemCapture();

      // Stop the session and release resources.
      session.stop();
      session.release();
    }

    // Mark the broadcast as ended.
    state.statusLive.setValue(BroadcastStatus.BROADCAST_ENDED);

    // Reset the target descriptors.
    state.descriptorLive.setValue(null);

    // Reset the data.
    state.cameraDevice = null;
    state.cameraDescriptor = null;
    state.surfaceSource = null;
    // A null session makes the next startBroadcast create a new one.
    state.session = null;
    state.attachedDevices.clear();
  }

  /** 세션 생성. */
  @Override
  public final void createSession() {
    state.createSession();
  }

  /** 장비 초기화. */
  @Override
  public final void resetDevices() {
    BroadcastSession session = state.session;
    if (session != null) {
      // Detaches each device the session lists, checking state.session again before each detach.
      List<Device> devices = session.listAttachedDevices();
      if (devices != null) {
        for (Device device : devices) {
          String deviceId = device.getDescriptor().deviceId;
          String name = device.getDescriptor().friendlyName;
          Device.Descriptor.DeviceType type = device.getDescriptor().type;

          BroadcastSession bs = state.session;
          if (bs != null) {
            bs.detachDevice(device);
          }
        }
      }
    }

    BroadcastSession bs = state.session;
    if (bs != null) {
      // After detaching, waits for the device changes to finish; DeviceChangeListener is given the
      // state to work on.
      bs.awaitDeviceChanges(new DeviceChangeListener(state));
    }
  }

  /** 브로드캐스트 작업 시작. */
  @Override
  public final void startBroadcast() {
    // The same test as isBroadcastActive; a repeated start while starting or started does nothing.
    Boolean b = state.status == BroadcastStatus.BROADCAST_STARTED
        || state.status == BroadcastStatus.BROADCAST_STARTING;
    if (b) return;

    try {
      Result.Companion receiver = Result.Companion;

      if (state.session == null) {
        // The session is created lazily, so startBroadcast also works without an earlier
        // createSession call.
        state.createSession();
        Unit unit = Unit.INSTANCE;
      }

      // The stream config must have been set before starting.
      StreamConfig sc = state.streamConfig;
      if (sc == null) {
        // Without setStreamConfig this throws; the catch below absorbs it, leaving a created
        // session that was never started.
        Intrinsics.throwUninitializedPropertyAccessException("");
      }
      String url = sc.url;
      StreamConfig scKey = state.streamConfig;
      if (scKey == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
      }
      String key = scKey.streamKey;

      if (state.session != null) {
        StreamConfig sc1 = state.streamConfig;
        if (sc1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
        }
        String url1 = sc1.url;

        StreamConfig sc2 = state.streamConfig;
        if (sc2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
        }
        String key2 = sc2.streamKey;

        // Starts streaming to the configured url with the stream key.
        state.session.start(url1, key2);
      }

      // Republishes the current video and mute flags so observers see them once the broadcast
      // starts.
      state.videoEnabledLive.setValue(state.videoEnabled);
      state.mutedLive.setValue(state.muted);

      Object outcome = Unit.INSTANCE;
    } catch (Throwable tr) {
      Result.Companion receiver = Result.Companion;
      // Any throwable from creating or starting the session ends here; it is wrapped in a failure
      // value, and the method returns normally.
      Object outcome = ResultKt.createFailure(tr);
    }
  }

  @Override
  public final void startCapture() {
    state.startCapture();
  }

  /** 마이크 처리. */
  @Override
  public final void setMuted(boolean muted) {
    // Toggles only when the current state matches the given one.
    if (state.muted != muted) {
      // For example, if muted is false, setMuted(false) passes and flips it to true, but
      // setMuted(true) returns at once.
      return;
    }

    state.muted ^= true;
    // The state is applied before the new value is published, so observers see a flag the session
    // already uses.
    state.applyState();
    state.mutedLive.setValue(state.muted);
  }

  /** 비디오 처리. */
  @Override
  public final void setVideoEnabled(boolean videoEnabled, Bitmap image) {
    Intrinsics.checkNotNullParameter(image, "");

    // The same guard as setMuted: with videoEnabled true, only setVideoEnabled(true) turns video
    // off.
    if (state.videoEnabled != videoEnabled) {
      return;
    }

    // The image is stored before the flip so the Update coroutine launched next can use it.
    state.videoImage = image;
    state.videoEnabled ^= true;
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Update(state, null));
    state.videoEnabledLive.setValue(state.videoEnabled);
    Intrinsics.stringPlus("Toggled video state: ", Boolean.valueOf(state.videoEnabled));
  }

  /** 카메라 방향 처리. */
  @Override
  public final void setFrontCamera(boolean frontCamera) {
    if (state.frontCamera != frontCamera) {
      return;
    }

    Device.Descriptor.Position position;
    if (state.frontCamera) {
      // The wanted position is the opposite of the current one: front goes to BACK, back goes to
      // FRONT.
      position = Device.Descriptor.Position.BACK;
    } else {
      position = Device.Descriptor.Position.FRONT;
    }
    Context context = state.context;

    // First camera descriptor at the wanted position, if any.
    Device.Descriptor target = null;
    // Takes the first available descriptor at that position; if none matches, target stays null
    // and no exchange is made.
    for (Device.Descriptor candidate : BroadcastSession.listAvailableDevices(context)) {
      if (candidate.position == position) {
        target = candidate;
        break;
      }
    }

    boolean canSwitch = false;
    // Switching needs videoEnabled to be false and a current camera device whose descriptor is
    // valid.
    if (!state.videoEnabled) {
      Device device = state.cameraDevice;
      Device.Descriptor current;
      if (device != null && (current = device.getDescriptor()) != null && current.isValid()) {
        canSwitch = true;
      }
    }
    Intrinsics.stringPlus("Switching camera direction: ", Boolean.valueOf(canSwitch));

    if (canSwitch) {
      if (state.frontCamera) {
        Device.Descriptor.Position nextPosition = Device.Descriptor.Position.BACK;
      } else {
        Device.Descriptor.Position nextPosition = Device.Descriptor.Position.FRONT;
      }
      if (state.cameraDevice != null && target != null) {
        // The descriptor LiveData is cleared before the exchange; ExchangeListener gets the state
        // to handle the outcome.
        state.descriptorLive.setValue(null);
        BroadcastSession session = state.session;
        if (session != null) {
          Device device = state.cameraDevice;
          Intrinsics.checkNotNull(device);
          session.exchangeDevices(device, target, new ExchangeListener(state));
        }
      }
    }
  }

  /** 오버레이 설정. */
  @Override
  public final void setOverlay(boolean overlayEnabled, Bitmap image) {
    Intrinsics.checkNotNullParameter(image, "");
    // The image and flag are stored, an Update is launched on the view model scope, and the state
    // is applied right away.
    state.overlayImage = image;
    state.overlayEnabled = overlayEnabled;
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Update(state, null));
    state.applyState();
  }

  /** 비디오 이미지 처리. */
  @Override
  public final void setVideoBitmap(Bitmap bitmap) {
    Intrinsics.checkNotNullParameter(bitmap, "");
    state.videoImage = bitmap;
    // While video is off the new bitmap is only stored and no Update is launched.
    if (state.videoEnabled) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Update(state, null));
    }
  }

  /** Negates the given flag. */
  public static Boolean invert(Boolean b) {
    // Used in the constructor to map broadcastingSource values to their negation.
    return !b;
  }
}
