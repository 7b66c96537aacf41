/*
 * Builds an authorization-request URL whose response types start as the single value "token", and
 * re-types the inherited setters and clones so callers get a BrowserClientRequestUrl back. Each
 * public override forwards to a public helper (clone_5, set_4, setScopes_2 and the like), which
 * calls the superclass method and casts its result. Two static int fields form a counter pair that
 * these methods advance before and after their real work. Setting scopes does more than delegate:
 * it first reads and may refresh static fields of a reflectively loaded class, hands an array to a
 * cached write method, and only then calls the superclass setter. Private static helpers build
 * strings from byte and char tables and rethrow checked throwables unchecked.
 */
package com.google.api.client.auth.oauth2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.util.GenericData;
import com.google.common.collect.Maps;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import runtime.CharCipherState;
import runtime.ReflectionRegistry;

/**
 * Adds no instance state of its own: every setter returns whatever the superclass setter returned,
 * cast to this type, so chained calls keep working on the same object the superclass hands back.
 */
public class BrowserClientRequestUrl extends AuthorizationRequestUrl {
    /**
     * Byte table read only by $$i, which walks it from an index computed from its arguments.
     */
    private static final byte[] $$c = {};
    private static final int $$f = 252;
    /**
     * Counter pair advanced only inside b, kept apart from the pair used by the instance methods.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Byte table read only by a, which names the static fields that setScopes_2 reads and writes.
     */
    private static final byte[] $$a = new byte[]{};
    private static final int $$b = 245;
    /**
     * Long value mixed into the key that b passes to CharCipherState.decode, and passed as the
     * third argument to the per-character method.
     */
    private static long write = 5799270292468352307L;
    /**
     * Counter pair shared by every instance method: each call adds an odd constant to one field
     * and stores the sum modulo 128 in the other, so both stay within 0 to 127.
     */
    private static int IconCompatParcelizer = 0;
    private static int read = 1;

    /**
     * Fixes the response types to the single value "token"; callers can replace them later through
     * setResponseTypes.
     */
    public BrowserClientRequestUrl(String authorizationServerEncodedUrl, String clientId) {
        super(authorizationServerEncodedUrl, clientId, Collections.singleton("token"));
    }

    /**
     * Fulfils Object.clone by returning the copy made in clone_5, which comes from the superclass
     * clone_4 and is cast to this type.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        int i = 2 % 2;
        // With IconCompatParcelizer at 0 this stores 113 in read; with it at 100 the sum 213
        // leaves 85.
        int i1 = IconCompatParcelizer + 113;
        read = i1 % 128;
        if (i1 % 2 == 0) {
            clone_5();
            throw null;
        }
        BrowserClientRequestUrl url = clone_5();
        int i2 = IconCompatParcelizer + 111;
        read = i2 % 128;
        int i3 = i2 % 2;
        return url;
    }

    /**
     * Narrows the superclass copy method so its result is typed as an AuthorizationRequestUrl
     * built by clone_5.
     */
    @Override
    public AuthorizationRequestUrl clone_4() {
        int i = 2 % 2;
        int i1 = IconCompatParcelizer + 9;
        read = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = clone_5();
        int i3 = read + 93;
        IconCompatParcelizer = i3 % 128;
        int i4 = i3 % 2;
        return url;
    }

    /**
     * Gives the GenericUrl-typed copy method the same result as clone_5, so every clone entry
     * point yields the same kind of object.
     */
    @Override
    public GenericUrl clone_2() {
        int i = 2 % 2;
        int i1 = read + 73;
        IconCompatParcelizer = i1 % 128;
        BrowserClientRequestUrl url;
        if (i1 % 2 != 0) {
            url = clone_5();
            int i2 = 92 / 0;
        } else {
            url = clone_5();
        }
        int i2 = IconCompatParcelizer + 51;
        read = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 0 / 0;
        }
        return url;
    }

    /**
     * GenericData-typed copy entry point, again backed by clone_5.
     */
    @Override
    public GenericData clone_3() {
        int i = 2 % 2;
        int i1 = IconCompatParcelizer + 125;
        read = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = clone_5();
        int i3 = IconCompatParcelizer + 37;
        read = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    /**
     * Routes the AuthorizationRequestUrl-typed generic setter to set_4, which calls the superclass
     * set_2 and casts the result.
     */
    @Override
    public AuthorizationRequestUrl set_2(String key, Object value) {
        int i = 2 % 2;
        int i1 = read + 59;
        IconCompatParcelizer = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = set_4(key, value);
        int i3 = IconCompatParcelizer + 15;
        read = i3 % 128;
        int i4 = i3 % 2;
        return url;
    }

    /**
     * The GenericUrl-typed set also ends in set_4, so all three set overloads update the same
     * parameter map through one path.
     */
    @Override
    public GenericUrl set(String key, Object value) {
        int i = 2 % 2;
        int i1 = IconCompatParcelizer + 21;
        read = i1 % 128;
        if (i1 % 2 == 0) {
            set_4(key, value);
            throw null;
        }
        return set_4(key, value);
    }

    /**
     * GenericData-typed set, backed by set_4 like the other two overloads.
     */
    @Override
    public GenericData set_3(String key, Object value) {
        int i = 2 % 2;
        int i1 = IconCompatParcelizer + 91;
        read = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = set_4(key, value);
        int i3 = IconCompatParcelizer + 1;
        read = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 31 / 0;
        }
        return url;
    }

    /**
     * Client id changes go through setClientId_2 so the returned object is typed as this class.
     */
    @Override
    public AuthorizationRequestUrl setClientId(String clientIdentifier) {
        int i = 2 % 2;
        int i1 = read + 109;
        IconCompatParcelizer = i1 % 128;
        if (i1 % 2 != 0) {
            setClientId_2(clientIdentifier);
            ((Object) null).hashCode();
            throw null;
        }
        BrowserClientRequestUrl url = setClientId_2(clientIdentifier);
        int i2 = IconCompatParcelizer + 15;
        read = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 61 / 0;
        }
        return url;
    }

    /**
     * Redirect URI changes go through setRedirectUri_2 and return the same object the superclass
     * returns.
     */
    @Override
    public AuthorizationRequestUrl setRedirectUri(String redirectUri) {
        int i = 2 % 2;
        int i1 = read + 19;
        IconCompatParcelizer = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = setRedirectUri_2(redirectUri);
        int i3 = IconCompatParcelizer + 9;
        read = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    /**
     * Replacing the response types goes through setResponseTypes_2, which may drop the "token"
     * value set by the constructor.
     */
    @Override
    public AuthorizationRequestUrl setResponseTypes(Collection collection) {
        int i = 2 % 2;
        int i1 = IconCompatParcelizer + 37;
        read = i1 % 128;
        if (i1 % 2 == 0) {
            setResponseTypes_2(collection);
            throw null;
        }
        return setResponseTypes_2(collection);
    }

    /**
     * Scope changes are the only setter routed through setScopes_2, which runs its reflective
     * check before the superclass setter sees the scopes.
     */
    @Override
    public AuthorizationRequestUrl setScopes(Collection scopes) {
        int i = 2 % 2;
        int i1 = read + 109;
        IconCompatParcelizer = i1 % 128;
        if (i1 % 2 != 0) {
            setScopes_2(scopes);
            throw null;
        }
        BrowserClientRequestUrl url = setScopes_2(scopes);
        int i2 = read + 35;
        IconCompatParcelizer = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    /**
     * State changes go through setState_2 and return the object the superclass setter returns.
     */
    @Override
    public AuthorizationRequestUrl setState(String state) {
        int i = 2 % 2;
        int i1 = read + 95;
        IconCompatParcelizer = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = setState_2(state);
        int i3 = read + 87;
        IconCompatParcelizer = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 95 / 0;
        }
        return url;
    }

    /**
     * Calls the superclass setter and casts its result; the cast holds because the superclass
     * setter returns the object it was called on.
     */
    public BrowserClientRequestUrl setResponseTypes_2(Collection<String> responseTypes) {
        int i = 2 % 2;
        int i1 = IconCompatParcelizer + 51;
        read = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = (BrowserClientRequestUrl) super.setResponseTypes(responseTypes);
        if (i2 == 0) {
            int i3 = 22 / 0;
        }
        int i3 = read + 73;
        IconCompatParcelizer = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Same cast-and-return pattern as the other helpers, for the redirect URI.
     */
    public BrowserClientRequestUrl setRedirectUri_2(String redirectUri) {
        int i = 2 % 2;
        int i1 = read + 13;
        IconCompatParcelizer = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = (BrowserClientRequestUrl) super.setRedirectUri(redirectUri);
        if (i2 != 0) {
            throw null;
        }
        int i3 = IconCompatParcelizer + 71;
        read = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    // Runs a reflective state check through the registry before delegating to the superclass.
    public BrowserClientRequestUrl setScopes_2(Collection<String> scopes) {
        try {
            int i = 2 % 2;
            int i1 = read + 19;
            IconCompatParcelizer = i1 % 128;
            int i2 = i1 % 2;
            // Loads the class whose static fields hold the stored long value and the stored array;
            // the same character and int arguments come back at every later load of it in this
            // method.
            Class c = (Class) ReflectionRegistry.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 19323),
                    TextUtils.getCapsMode("", 0, 0) + 571, 19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            byte[] bs = $$a;
            byte b = (byte) -bs[6];
            byte b1 = (byte) b;
            Object[] os = new Object[1];
            a(b, b1, (byte) b1, os);
            // Reads the stored long from a static field whose name a builds from the first entry
            // of $$a; the refresh path below writes this same field.
            long l = c.getField((String) os[0]).getLong(null);
            Throwable e;
            l1: {
                Object[] os1;
                l2: {
                    // A stored value of -1 skips the comparison and goes straight to the refresh
                    // path that starts after this block.
                    if (l != -1L) {
                        int i3 = IconCompatParcelizer + 93;
                        read = i3 % 128;
                        int i4 = i3 % 2;
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        char[] cs = {};
                        Object[] os2 = new Object[1];
                        b(offsetBefore, cs, os2);
                        Class<?> c1 = Class.forName((String) os2[0]);
                        int i5 = ViewConfiguration.getTapTimeout() >> 16;
                        char[] cs1 = {};
                        Object[] os3 = new Object[1];
                        b(i5, cs1, os3);
                        // Reuses the stored array while the stored value plus 1866 is at least the
                        // current result of a no-argument static method; with a stored 1000, a
                        // current result of 2500 reuses (2866 >= 2500) and 3000 refreshes.
                        if (l + 1866L >= ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                            int i6 = read + 83;
                            IconCompatParcelizer = i6 % 128;
                            Object o1;
                            // Counter parity only picks between two blocks that differ in how the
                            // load arguments are computed and in the last int passed to write, 1
                            // here and 0 in the other block.
                            if (i6 % 2 != 0) {
                                Class c2 = (Class) ReflectionRegistry.loadClass((char) (19323
                                        - TextUtils.getOffsetAfter("", 0)),
                                        571 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte b2 = (byte) (bs[6] + 1);
                                byte b3 = (byte) b2;
                                Object[] os4 = new Object[1];
                                a(b2, b3, (byte) b3, os4);
                                // Fetches the stored array from the second static field and passes
                                // it, with a fixed int and a flag, to write.
                                Object o2 = c2.getField((String) os4[0]).get(null);
                                try {
                                    Object[] os5 = new Object[3];
                                    os5[2] = 1;
                                    os5[1] = 214685361;
                                    os5[0] = o2;
                                    // The write method is looked up once and kept in
                                    // ReflectionRegistry.cache under this key, so later calls skip
                                    // the class load and getMethod.
                                    Object o3 = ReflectionRegistry.cache.get(1594193360);
                                    if (o3 == null) {
                                        o3 = ((Class) ReflectionRegistry.loadClass((char) View.MeasureSpec.getMode(0),
                                                1957 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                13 - MotionEvent.axisFromString("")))
                                                .getMethod("write", Object[].class, int.class, int.class);
                                        ReflectionRegistry.cache.put(1594193360, o3);
                                    }
                                    o1 = ((Method) o3).invoke(null, os5);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            } else {
                                char c2 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 19323);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class c3 = (Class) ReflectionRegistry.loadClass(c2,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 570,
                                        20
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte b2 = (byte) (bs[6] + 1);
                                byte b3 = (byte) b2;
                                Object[] os4 = new Object[1];
                                a(b2, b3, (byte) b3, os4);
                                Object o2 = c3.getField((String) os4[0]).get(null);
                                try {
                                    Object[] os5 = new Object[3];
                                    os5[2] = 0;
                                    os5[1] = 214685361;
                                    os5[0] = o2;
                                    Object o3 = ReflectionRegistry.cache.get(1594193360);
                                    if (o3 == null) {
                                        o3 = ((Class) ReflectionRegistry.loadClass((char) (android.os.Process.myTid()
                                                >> 22), (ViewConfiguration.getTapTimeout() >> 16) + 1957,
                                                13 - TextUtils.lastIndexOf("", '0', 0)))
                                                .getMethod("write", Object[].class, int.class, int.class);
                                        ReflectionRegistry.cache.put(1594193360, o3);
                                    }
                                    o1 = ((Method) o3).invoke(null, os5);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            try {
                                // The write result becomes the array checked after the labelled
                                // block; leaving through l2 skips the refresh path.
                                os1 = (Object[]) o1;
                                break l2;
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    // Refresh path: derives an int from this object through a static method whose
                    // class and method names come from b.
                    int i3 = TextUtils.lastIndexOf("", '0', 0) + 1;
                    char[] cs = {};
                    Object[] os2 = new Object[1];
                    b(i3, cs, os2);
                    Class<?> c1 = Class.forName((String) os2[0]);
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    char[] cs1 = {};
                    Object[] os3 = new Object[1];
                    b(indexOf, cs1, os3);
                    int intValue = ((Integer) c1.getMethod((String) os3[0], Object.class).invoke(null, this)).intValue();
                    Object o1;
                    try {
                        // Builds a helper object through an int constructor, cached in
                        // ReflectionRegistry.cache like the write method.
                        Object[] os4 = {1268487827};
                        Object o2 = ReflectionRegistry.cache.get(498808267);
                        if (o2 == null) {
                            char c2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            o2 = ((Class) ReflectionRegistry.loadClass(c2,
                                    557 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                                    .getDeclaredConstructor(int.class);
                            ReflectionRegistry.cache.put(498808267, o2);
                        }
                        o1 = ((Constructor) o2).newInstance(os4);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Combines the derived int and the helper object into a new array, which
                    // replaces the stored array in the static field.
                    os1 = Maps.FilteredEntryMap.KeySet.AudioAttributesCompatParcelizer$72bf50af(intValue, o1, 214685361);
                    Class c2 = (Class) ReflectionRegistry.loadClass((char) (19322 - android.os.Process.getGidForName("")),
                            570 - TextUtils.indexOf("", '0'), 19 - Color.green(0));
                    byte b2 = (byte) (bs[6] + 1);
                    byte b3 = (byte) b2;
                    Object[] os4 = new Object[1];
                    a(b2, b3, (byte) b3, os4);
                    c2.getField((String) os4[0]).set(null, os1);
                    long longValue;
                    try {
                        // Captures the current value of the same no-argument method used in the
                        // comparison, so the next call measures against this moment.
                        int indexOf1 = TextUtils.indexOf("", "");
                        char[] cs2 = {};
                        Object[] os5 = new Object[1];
                        b(indexOf1, cs2, os5);
                        Class<?> c3 = Class.forName((String) os5[0]);
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        char[] cs3 = {};
                        Object[] os6 = new Object[1];
                        b(packedPositionGroup, cs3, os6);
                        longValue = ((Long) c3.getDeclaredMethod((String) os6[0]).invoke(null)).longValue();
                    } catch (Exception e1) {
                        // Any failure while reading that value surfaces as a RuntimeException
                        // without a cause.
                        throw new RuntimeException();
                    }
                    Long l1 = longValue;
                    Class c3 = (Class) ReflectionRegistry.loadClass((char) (Drawable.resolveOpacity(0, 0) + 19323),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 571, 19 - Color.alpha(0));
                    byte b4 = (byte) -bs[6];
                    byte b5 = (byte) b4;
                    Object[] os5 = new Object[1];
                    a(b4, b5, (byte) b5, os5);
                    // Writes the captured value into the long field read at the start, so a later
                    // call compares against it instead of -1.
                    c3.getField((String) os5[0]).set(null, l1);
                }
                // Whichever path produced the array, its first two slots hold int arrays whose
                // first elements must match; when they differ the method never reaches the
                // superclass setter.
                int i3 = ((int[]) os1[1])[0];
                if (((int[]) os1[0])[0] != i3) {
                    new ArrayList<>().add((String) os1[2]);
                    throw null;
                }
                // The first element of the fourth slot is passed to write with the whole array and
                // a flag of 0.
                int i4 = ((int[]) os1[3])[0];
                try {
                    Object[] os2 = new Object[3];
                    os2[2] = 0;
                    os2[1] = i4;
                    os2[0] = os1;
                    Object o1 = ReflectionRegistry.cache.get(1594193360);
                    if (o1 == null) {
                        char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int i5 = 1957 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        o1 = ((Class) ReflectionRegistry.loadClass(c1, i5,
                                15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("write", Object[].class, int.class, int.class);
                        ReflectionRegistry.cache.put(1594193360, o1);
                    }
                    ((Method) o1).invoke(null, os2);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i5 = IconCompatParcelizer + 27;
                read = i5 % 128;
                int i6 = i5 % 2;
                // Only after the check and the write does the scope collection reach the
                // superclass setter.
                BrowserClientRequestUrl url = (BrowserClientRequestUrl) super.setScopes(scopes);
                if (i6 == 0) {
                    throw null;
                }
                return url;
            }
            // Every break out of l1 lands here: when the caught throwable wraps a cause, as
            // reflective invocation failures do, that cause is thrown instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Passes the caught throwable through rethrow$ so checked exceptions escape a method
            // that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same cast-and-return pattern as the other helpers, for the client id.
     */
    public BrowserClientRequestUrl setClientId_2(String clientIdentifier) {
        int i = 2 % 2;
        int i1 = IconCompatParcelizer + 61;
        read = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = (BrowserClientRequestUrl) super.setClientId(clientIdentifier);
        int i3 = IconCompatParcelizer + 91;
        read = i3 % 128;
        int i4 = i3 % 2;
        return url;
    }

    /**
     * Same cast-and-return pattern, for the state parameter.
     */
    public BrowserClientRequestUrl setState_2(String state) {
        int i = 2 % 2;
        int i1 = read + 67;
        IconCompatParcelizer = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = (BrowserClientRequestUrl) super.setState(state);
        if (i2 != 0) {
            int i3 = 44 / 0;
        }
        return url;
    }

    /**
     * Shared target of all three set overloads; it calls the superclass set_2 and casts the
     * result.
     */
    public BrowserClientRequestUrl set_4(String key, Object value) {
        int i = 2 % 2;
        int i1 = IconCompatParcelizer + 89;
        read = i1 % 128;
        int i2 = i1 % 2;
        BrowserClientRequestUrl url = (BrowserClientRequestUrl) super.set_2(key, value);
        int i3 = IconCompatParcelizer + 15;
        read = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 57 / 0;
        }
        return url;
    }

    /**
     * Shared target of all four clone entry points; the copy comes from the superclass clone_4 and
     * is cast to this type.
     */
    public BrowserClientRequestUrl clone_5() {
        int i = 2 % 2;
        int i1 = read + 51;
        IconCompatParcelizer = i1 % 128;
        BrowserClientRequestUrl url;
        if (i1 % 2 != 0) {
            url = (BrowserClientRequestUrl) super.clone_4();
            int i2 = 10 / 0;
        } else {
            url = (BrowserClientRequestUrl) super.clone_4();
        }
        int i2 = IconCompatParcelizer + 29;
        read = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return url;
    }

    // Builds a string from the $$c byte table.
    private static String $$i(short s, short s1, byte b) {
        // Output length is s1 * 4 + 1 bytes; the first byte comes from b and each later byte adds
        // the next table entry to a running sum.
        int i = s1 * 4 + 1;
        byte[] bs = $$c;
        int i1 = 99 - b * 2;
        // Table reading starts at index 4 - s * 3 and moves forward one entry per output byte.
        int i2 = 4 - s * 3;
        byte[] bs1 = new byte[i];
        int i3;
        // With no table, the start index and first value are shifted instead of read.
        if (bs == null) {
            i3 = 0;
            i2++;
            i1 = i + i1;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i1;
            if (++i3 == i) {
                // The string is built with the deprecated high-byte constructor, so each output
                // byte becomes one character in the range 0 to 255.
                return new String(bs1, 0);
            }
            byte b1 = bs[i2];
            i2++;
            i1 += b1;
        }
    }

    // Builds a string from the $$a byte table; the result is stored in os[0].
    private static void a(byte b, int i, byte b1, Object[] os) {
        byte[] bs = $$a;
        // The first byte comes from b1, and later bytes add table entries to a running sum.
        int i1 = 114 - b1 * 41;
        int i2 = i * 16;
        int i3 = 22 - b * 19;
        // Output length is i * 16 + 4 bytes; the loop stops once the write index reaches i * 16 +
        // 3, the last slot.
        byte[] bs1 = new byte[i2 + 4];
        int i4 = i2 + 3;
        int i5;
        if (bs == null) {
            i5 = 0;
            i1 = i3 + i4;
        } else {
            i5 = 0;
        }
        while (true) {
            // The table index is advanced before each read, so reading starts one past 22 - b *
            // 19.
            i3++;
            bs1[i5] = (byte) i1;
            if (i5 == i4) {
                // The result goes into os[0] because the method returns nothing; callers read it
                // from there and cast it to String.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i3];
            i5++;
            i1 = b2 + i1;
        }
    }

    // Decodes an encoded character array; the result is stored in os[0].
    private static void b(int i, char[] cs, Object[] os) {
        try {
            int i1 = 2 % 2;
            CharCipherState state = new CharCipherState();
            // Decodes the input with a key derived from the static long; the first four characters
            // of the result then serve as a repeating mask for the rest.
            char[] cs1 = CharCipherState.decode(BrowserClientRequestUrl.write ^ 0xb46f3256edc6f98fL, cs, i);
            state.index = 4;
            while (state.index < cs1.length) {
                // Advances the separate $10 and $11 pair, leaving the instance-method counters
                // untouched.
                int i2 = $10 + 7;
                $11 = i2 % 128;
                int i3 = i2 % 2;
                state.offset = state.index - 4;
                int pos = state.index;
                // Each character from index 4 on is combined with one of the first four
                // characters, chosen by index modulo 4, before the per-character method sees it.
                long l = cs1[state.index] ^ cs1[state.index % 4];
                long l1 = state.offset;
                long write1 = BrowserClientRequestUrl.write;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = write1;
                        os1[1] = l1;
                        os1[0] = l;
                        // The per-character method is found once, by a name $$i builds, and cached
                        // under this key.
                        Object o1 = ReflectionRegistry.cache.get(-1299957449);
                        if (o1 == null) {
                            Class c = (Class) ReflectionRegistry.loadClass((char) View.combineMeasuredStates(0, 0),
                                    View.resolveSize(0, 0) + 871, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            o1 = c.getMethod($$i(b, b1, (byte) b1), long.class, long.class, long.class);
                            ReflectionRegistry.cache.put(-1299957449, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The character the method returns replaces the one at the saved position in
                    // place.
                    cs1[pos] = charValue;
                    try {
                        // The loop body never changes state.index itself, so progress through the
                        // array depends on this cached call, which receives the state object
                        // twice.
                        Object[] os1 = {state, state};
                        Object o1 = ReflectionRegistry.cache.get(1094147732);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionRegistry.loadClass((char) (8225
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    155 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0) + 18)).getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(1094147732, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // A failing reflective call is unwrapped to its cause before it is rethrown, as in
                // setScopes_2.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The first four characters are only the mask and are left out of the result string.
            String s = new String(cs1, 4, cs1.length - 4);
            int i2 = $10 + 45;
            $11 = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 52 / 0;
                os[0] = s;
                return;
            }
            os[0] = s;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, be thrown from a method that
        // declares none; the RuntimeException return type only lets callers write throw
        // rethrow$(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
