/*
 * Builds a media notification style for two ranges of platform versions. On API 21 and later,
 * applyTo installs the platform Notification.MediaStyle with the chosen compact actions and the
 * session token, and both view factories return null so the platform draws the views. Below 21 the
 * views are built here as RemoteViews from media templates: a compact view with up to three
 * actions chosen by index, and a big view with the first five actions, each with an optional
 * cancel button. The setters return the builder so calls can be chained.
 */
package app;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

public class MediaNotificationCompat {

    public static class MediaStyleBuilder extends AppNotifications.NotificationStyle {
        /**
         * Positions in builder.actions to show in the compact view, in display order; null shows
         * no actions there.
         */
        int[] actionIndices = null;
        PendingIntent cancelIntent;
        boolean showCancel;
        MediaSessionCompat.Token sessionToken;

        /**
         * The varargs array itself is stored, so later changes to that array are seen here.
         */
        public MediaStyleBuilder showActionsInCompactView(int... indices) {
            this.actionIndices = indices;
            return this;
        }

        public MediaStyleBuilder setSessionToken(MediaSessionCompat.Token token) {
            this.sessionToken = token;
            return this;
        }

        public MediaStyleBuilder setShowCancelButton(boolean show) {
            // The cancel button only exists in the pre-Lollipop templates
            if (android.os.Build.VERSION.SDK_INT < 21) {
                this.showCancel = show;
            }
            return this;
        }

        public MediaStyleBuilder setCancelButtonIntent(PendingIntent pendingIntent) {
            this.cancelIntent = pendingIntent;
            return this;
        }

        @Override
        public void applyTo(NotificationBuilders.BuilderAccessor builderAccessor) {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                android.app.Notification.MediaStyle mediaStyle = new android.app.Notification.MediaStyle();
                builderAccessor.getBuilder().setStyle(buildMediaStyle(mediaStyle));
                return;
            }
            // Below 21 the only change made here is marking the notification ongoing when the
            // cancel button is on; the views come from the create methods.
            if (this.showCancel) {
                builderAccessor.getBuilder().setOngoing(true);
            }
        }

        android.app.Notification.MediaStyle buildMediaStyle(android.app.Notification.MediaStyle mediaStyle) {
            if (this.actionIndices != null) {
                mediaStyle.setShowActionsInCompactView(this.actionIndices);
            }
            if (this.sessionToken != null) {
                // getToken returns the wrapped platform token as an Object, which is why the cast
                // is needed.
                mediaStyle.setMediaSession((MediaSession.Token) this.sessionToken.getToken());
            }
            return mediaStyle;
        }

        @Override
        public RemoteViews createContentView(NotificationBuilders.BuilderAccessor builderAccessor) {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                return null;
            }
            return buildCompactViews();
        }

        RemoteViews buildCompactViews() {
            int i;
            RemoteViews remoteViews = buildTemplate(false, getLayoutId(), true);
            int size = builder.actions.size();
            if (this.actionIndices == null) {
                i = 0;
            } else {
                // There are at most three compact slots; with indices {0, 2, 4, 1}, only 0, 2 and
                // 4 are used.
                i = Math.min(this.actionIndices.length, 3);
            }
            remoteViews.removeAllViews(MediaResources.id.media_actions);
            if (i > 0) {
                for (int i2 = 0; i2 < i; i2++) {
                    if (i2 >= size) {
                        // Fails when there are more compact slots than actions: two indices with
                        // only one action throws at position 1, reporting max 0.
                        throw new IllegalArgumentException(String.format("setShowActionsInCompactView: action %d out of bounds (max %d)", new Object[]{Integer.valueOf(i2), Integer.valueOf(size - 1)}));
                    }
                    remoteViews.addView(MediaResources.id.media_actions, buildAction(builder.actions.get(this.actionIndices[i2])));
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the cancel button takes the end padder's
            // place when it is shown.
            if (this.showCancel) {
                remoteViews.setViewVisibility(MediaResources.id.end_padder, 8);
                remoteViews.setViewVisibility(MediaResources.id.cancel_action, 0);
                remoteViews.setOnClickPendingIntent(MediaResources.id.cancel_action, this.cancelIntent);
                remoteViews.setInt(MediaResources.id.cancel_action, "setAlpha", builder.context.getResources().getInteger(MediaResources.integer.cancel_button_image_alpha));
            } else {
                remoteViews.setViewVisibility(MediaResources.id.end_padder, 0);
                remoteViews.setViewVisibility(MediaResources.id.cancel_action, 8);
            }
            return remoteViews;
        }

        private RemoteViews buildAction(AppNotifications.NotificationAction action) {
            boolean hasNoIntent;
            // An action without an intent gets no click handler, only its icon.
            if (action.getActionIntent() == null) {
                hasNoIntent = true;
            } else {
                hasNoIntent = false;
            }
            RemoteViews remoteViews = new RemoteViews(builder.context.getPackageName(), MediaResources.layout.notification_media_action);
            remoteViews.setImageViewResource(MediaResources.id.action0, action.getIcon());
            if (!hasNoIntent) {
                remoteViews.setOnClickPendingIntent(MediaResources.id.action0, action.getActionIntent());
            }
            // setContentDescription on RemoteViews needs API 15.
            if (android.os.Build.VERSION.SDK_INT >= 15) {
                remoteViews.setContentDescription(MediaResources.id.action0, action.getTitle());
            }
            return remoteViews;
        }

        int getLayoutId() {
            return MediaResources.layout.notification_template_media;
        }

        @Override
        public RemoteViews createBigContentView(NotificationBuilders.BuilderAccessor builderAccessor) {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                return null;
            }
            return buildDefaultViews();
        }

        RemoteViews buildDefaultViews() {
            int i = 0;
            // The big view ignores actionIndices and takes the actions in order; seven actions
            // show the first five.
            int min = Math.min(builder.actions.size(), 5);
            RemoteViews remoteViews = buildTemplate(false, getBigLayoutId(min), false);
            remoteViews.removeAllViews(MediaResources.id.media_actions);
            if (min > 0) {
                while (i < min) {
                    remoteViews.addView(MediaResources.id.media_actions, buildAction(builder.actions.get(i)));
                    i++;
                }
            }
            if (this.showCancel) {
                remoteViews.setViewVisibility(MediaResources.id.cancel_action, 0);
                remoteViews.setInt(MediaResources.id.cancel_action, "setAlpha", builder.context.getResources().getInteger(MediaResources.integer.cancel_button_image_alpha));
                remoteViews.setOnClickPendingIntent(MediaResources.id.cancel_action, this.cancelIntent);
            } else {
                remoteViews.setViewVisibility(MediaResources.id.cancel_action, 8);
            }
            return remoteViews;
        }

        int getBigLayoutId(int i) {
            // Up to three actions use the narrow layout; four or five use the full one.
            if (i <= 3) {
                return MediaResources.layout.notification_template_big_media_narrow;
            }
            return MediaResources.layout.notification_template_big_media;
        }
    }

}
