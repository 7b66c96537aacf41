package app;

import android.os.AsyncTask;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.soldeno.lysn.moim.domain.LinkInfo;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class LinkInfoTask extends AsyncTask<String, Integer, LinkInfo> {
    /**
     * Listener given to the constructor; it is called before any entry in listeners.
     */
    private LinkInfoListener listener;
    /**
     * Extra listeners, null unless assigned from outside; each one is called in list order after
     * listener.
     */
    public ArrayList<LinkInfoListener> listeners;
    /**
     * Sent as the User-Agent header with "Android", "Mobile" and "Linux" removed; the two-argument
     * constructor leaves it as "", so an empty header is sent.
     */
    private String userAgent;
    /**
     * Charset used to decode the body; it starts at utf-8 and is replaced by a charset the page
     * declares, which triggers one reload.
     */
    private String charset;
    /**
     * True until the first connection is opened, so redirectedUrl captures only the first
     * request's URL.
     */
    private boolean firstRequest;
    /**
     * URL of the first request after any scheme was added; fetchLinkInfo reports it as the full
     * URL when it is set, and otherwise reports url.
     */
    private String redirectedUrl;
    /**
     * Location values being followed in the current recursion chain; a value is added before it is
     * followed and removed afterwards, so a redirect back to the same Location is not followed a
     * second time.
     */
    private final HashSet<String> followedLocations = new HashSet<>();
    /**
     * Current page URL: it starts as the constructor argument and is overwritten on scheme
     * addition, redirects, www or https retries and og:url, so it ends as the last URL tried;
     * resolveUrl, the link and the domain all use it.
     */
    public String url;

    /**
     * Receives the finished LinkInfo, or null when no preview could be built.
     */
    public interface LinkInfoListener {
        void onLinkInfoLoaded(LinkInfo linkInfo);
    }

    @Override
    protected final LinkInfo doInBackground(String... params) {
        // The URL to fetch is the execute argument, not the constructor's url, although
        // fetchDocument then overwrites url with the form it opened.
        return fetchLinkInfo(params);
    }

    @Override
    protected final void onCancelled(LinkInfo result) {
        // Only defers to the superclass, so no listener is told about a cancelled task.
        super.onCancelled(result);
    }

    @Override
    protected final void onPostExecute(LinkInfo linkInfo) {
        super.onPostExecute(linkInfo);
        // Both the single listener and the list receive the same object, including null.
        if (this.listener != null) {
            this.listener.onLinkInfoLoaded(linkInfo);
        }
        if (this.listeners != null) {
            Iterator<LinkInfoListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onLinkInfoLoaded(linkInfo);
            }
        }
    }

    /**
     * Start state: charset utf-8, firstRequest true, no redirected URL; the user agent given here
     * replaces the empty default.
     */
    public LinkInfoTask(String mUrl, String mUserAgent, LinkInfoListener mListener) {
        this.userAgent = "";
        this.charset = "utf-8";
        this.firstRequest = true;
        this.redirectedUrl = null;
        this.url = mUrl;
        this.userAgent = mUserAgent;
        this.listener = mListener;
    }

    /**
     * Same start state, but the user agent stays empty.
     */
    public LinkInfoTask(String mUrl, LinkInfoListener mListener) {
        this.userAgent = "";
        this.charset = "utf-8";
        this.firstRequest = true;
        this.redirectedUrl = null;
        this.url = mUrl;
        this.listener = mListener;
    }

    /**
     * Returns null for a null, empty or invalid URL, on cancellation after the fetch, or when no
     * document was obtained; otherwise returns a LinkInfo whose blank fields fall back to "",
     * except title and description, which stay null if cancellation is seen just before they are
     * read.
     */
    private LinkInfo fetchLinkInfo(String... strArr) {
        String str = strArr[0];
        if (str == null || str.isEmpty()) {
            return null;
        }
        if (isValidUrl(str)) {
            Document fetchDocument;
            try {
                // Any exception from fetching is swallowed here, so a failed fetch ends in a null
                // result instead of escaping the worker thread.
                fetchDocument = fetchDocument(str, true);
            } catch (Exception e) {
                e.printStackTrace();
                fetchDocument = null;
            }
            // Checked after the network work, so a task cancelled during the fetch returns null.
            if (isCancelled()) {
                return null;
            }
            LinkInfo linkInfo = new LinkInfo();
            if (fetchDocument != null) {
                // The base URI is reset to the argument as given, while url may by now hold a
                // redirected or scheme-prefixed form.
                fetchDocument.setBaseUri(str);
                linkInfo.setLink(this.url);
                String title;
                if (isCancelled()) {
                    title = null;
                } else {
                    title = null;
                    // Title order: og:title, then a meta tag named title, then <title>; a blank
                    // content counts as missing, and attr reads the first matching element that
                    // has the attribute. For example, og:title "  " falls through to name=title.
                    Elements elementsByAttributeValue = fetchDocument.getElementsByAttributeValue("property", "og:title");
                    if (elementsByAttributeValue.hasAttr("content")) {
                        String content = elementsByAttributeValue.attr("content");
                        if (content != null && content.trim().length() != 0) {
                            title = content;
                        }
                    }
                    if (title == null) {
                        elementsByAttributeValue = fetchDocument.getElementsByAttributeValue("name", "title");
                        if (elementsByAttributeValue.hasAttr("content")) {
                            String content = elementsByAttributeValue.attr("content");
                            if (content != null && content.trim().length() != 0) {
                                title = content;
                            }
                        }
                    }
                    if (title == null) {
                        title = fetchDocument.title();
                        // A blank <title> gives "", so title is null only when cancelled.
                        if (title == null || title.trim().length() == 0) {
                            title = "";
                        }
                    }
                }
                linkInfo.setTitle(title);
                String attr = null;
                if (!isCancelled()) {
                    // Description order: og:description, then a meta tag named description,
                    // otherwise "".
                    Elements elementsByAttributeValue2 = fetchDocument.getElementsByAttributeValue("property", "og:description");
                    if (elementsByAttributeValue2.hasAttr("content")) {
                        attr = elementsByAttributeValue2.attr("content");
                    }
                    if (attr == null || attr.trim().length() == 0) {
                        elementsByAttributeValue2 = fetchDocument.getElementsByAttributeValue("name", "description");
                        if (elementsByAttributeValue2.hasAttr("content")) {
                            attr = elementsByAttributeValue2.attr("content");
                            if (attr == null || attr.trim().length() == 0) {
                                attr = "";
                            }
                        } else {
                            attr = "";
                        }
                    }
                }
                linkInfo.setDescription(attr);
                // Image order: og:image, itemprop=image, name=image, the first <img> with a width,
                // then the first <img>; each candidate is resolved against url, and image stays ""
                // if none is found.
                String image = "";
                Elements imageElements = fetchDocument.getElementsByAttributeValue("property", "og:image");
                String content = null;
                if (imageElements.hasAttr("content")) {
                    content = imageElements.attr("content");
                }
                if (content != null && content.trim().length() != 0) {
                    image = resolveUrl(content);
                } else {
                    imageElements = fetchDocument.getElementsByAttributeValue("itemprop", "image");
                    content = null;
                    if (imageElements.hasAttr("content")) {
                        content = imageElements.attr("content");
                    }
                    if (content != null && content.trim().length() != 0) {
                        if (content.startsWith(this.url) || URLUtil.isNetworkUrl(content)) {
                            image = resolveUrl(content);
                        } else {
                            StringBuilder stringBuilder2 = new StringBuilder();
                            stringBuilder2.append(this.url);
                            stringBuilder2.append(content);
                            image = resolveUrl(stringBuilder2.toString());
                        }
                    } else {
                        imageElements = fetchDocument.getElementsByAttributeValue("name", "image");
                        content = null;
                        if (imageElements != null && imageElements.hasAttr("content")) {
                            content = imageElements.attr("content");
                        }
                        if (content != null && content.trim().length() != 0) {
                            image = resolveUrl(content);
                        } else {
                            // Prefer the first <img> that declares a width, else fall back to the first <img>.
                            boolean found = false;
                            Iterator<Element> it4 = fetchDocument.getElementsByTag("img").iterator();
                            while (it4.hasNext()) {
                                Element element4 = it4.next();
                                if (element4.hasAttr("src") && element4.hasAttr("width")) {
                                    String src = resolveUrl(element4.attr("src"));
                                    if (src != null && src.trim().length() != 0) {
                                        image = resolveUrl(src);
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            // Reached only when no <img> had both src and width.
                            if (!found && fetchDocument.getElementsByTag("img") != null
                                    && !fetchDocument.getElementsByTag("img").isEmpty()
                                    && fetchDocument.getElementsByTag("img").get(0) != null
                                    && fetchDocument.getElementsByTag("img").get(0).hasAttr("src")) {
                                String src = resolveUrl(fetchDocument.getElementsByTag("img").get(0).attr("src"));
                                if (src != null && src.trim().length() != 0) {
                                    image = resolveUrl(src);
                                }
                            }
                        }
                    }
                }
                linkInfo.setImage(image);
                // Full URL is the first request's URL when one was recorded, else url.
                if (this.redirectedUrl == null || this.redirectedUrl.isEmpty()) {
                    linkInfo.setFullUrl(this.url);
                } else {
                    linkInfo.setFullUrl(this.redirectedUrl);
                }
                try {
                    // A url that does not parse leaves the domain unset, but the preview is still
                    // returned.
                    linkInfo.setDomain(new URL(this.url).getHost());
                    return linkInfo;
                } catch (Exception e3) {
                    return linkInfo;
                }
            }
            // No document was fetched, so there is no preview.
            return null;
        }
        return null;
    }

    /**
     * A Patterns.WEB_URL match decides the result. A string that fails it is accepted only if it
     * is an http or https URL that java.net.URL can parse.
     */
    private static boolean isValidUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        boolean matches = Patterns.WEB_URL.matcher(url).matches();
        if (matches || !URLUtil.isNetworkUrl(url)) {
            return matches;
        }
        try {
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            return matches;
        }
    }

    /**
     * Removes every space, then returns http and https URLs as they are. Relative paths like
     * "/a.png" are resolved against the page URL. A "//cdn/a.png" left unresolved gets a scheme:
     * "https:" when the page URL starts with https, else "http:".
     */
    private String resolveUrl(String url) {
        if (url == null) {
            // Null is passed back unchanged.
            return url;
        }
        try {
            // Spaces are removed everywhere in the string, not just at the ends.
            url = url.replaceAll(" ", "");
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return url;
            }
            url = new URI(this.url).resolve(new URI(url)).toString();
            if (!url.startsWith("//")) {
                return url;
            }
            // Scheme-relative URL: take the scheme of the page being loaded.
            if (this.url != null && this.url.startsWith("https")) {
                StringBuilder stringBuilder = new StringBuilder("https:");
                stringBuilder.append(url);
                return stringBuilder.toString();
            }
            StringBuilder stringBuilder2 = new StringBuilder("http:");
            stringBuilder2.append(url);
            return stringBuilder2.toString();
        } catch (URISyntaxException e) {
            // An unparsable URI returns the space-stripped input.
            return url;
        }
    }

    private Document fetchDocument(String url, boolean handleErrors) {
        if (isCancelled()) {
            return null;
        }
        URLConnection instrument;
        StringBuilder stringBuilder;
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            stringBuilder = new StringBuilder("http://");
            stringBuilder.append(url);
            String stringBuilder2 = stringBuilder.toString();
            try {
                instrument = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(stringBuilder2).openConnection());
            } catch (Exception e) {
                StringBuilder stringBuilder3 = new StringBuilder("https://");
                stringBuilder3.append(url);
                stringBuilder2 = stringBuilder3.toString();
                try {
                    instrument = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(stringBuilder2).openConnection());
                } catch (Exception e2) {
                    return null;
                }
            }
            // url now holds the form actually opened.
            this.url = stringBuilder2;
        } else {
            try {
                instrument = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            } catch (Exception e3) {
                return null;
            }
            this.url = url;
        }
        // Records the URL once, on the first call of the whole chain.
        if (this.firstRequest) {
            this.redirectedUrl = this.url;
            this.firstRequest = false;
        }
        if (instrument == null) {
            return null;
        }
        // Connect timeout is 5000 ms.
        instrument.setConnectTimeout(5000);
        // "Mozilla/5.0 (Linux; Android 10; Mobile)" is sent as "Mozilla/5.0 (;  10; )".
        instrument.setRequestProperty("User-Agent", this.userAgent.replace("Android", "").replace("Mobile", "").replace("Linux", ""));
        // Only the language code of the default locale is sent, e.g. "en".
        instrument.setRequestProperty("Accept-Language", Locale.getDefault().getLanguage());
        try {
            instrument.connect();
            // Any Location header not already being followed in this chain is followed, whatever
            // the status. If that fetch yields null, this response is parsed instead. A failed
            // connect is ignored here and left to the reads below.
            String location = instrument.getHeaderField("Location");
            if (location != null && this.followedLocations.add(location)) {
                this.url = location;
                Document fetchDocument = fetchDocument(this.url, handleErrors);
                // Removed after the nested fetch returns, so only the active chain blocks a
                // repeat.
                this.followedLocations.remove(location);
                if (fetchDocument != null) {
                    return fetchDocument;
                }
            }
        } catch (IOException e4) {
        }
        String contentType = instrument.getContentType();
        // A non-HTML response such as image/png gives null.
        if (contentType == null || !contentType.contains("html")) {
            return null;
        }
        InputStream inputStream;
        try {
            inputStream = instrument.getInputStream();
        } catch (IOException e5) {
            return null;
        }
        Document document;
        try {
            // Parsed with the current charset and url as base.
            document = Jsoup.parse(inputStream, this.charset, this.url);
        } catch (IOException e6) {
            e6.printStackTrace();
            return null;
        }
        // Head or body is missing.
        if (document == null || document.head() == null || document.body() == null) {
            // Retries are off in nested calls, so a failed parse there gives null.
            if (!handleErrors) {
                return null;
            }
            if (!this.url.startsWith("http://") || this.url.startsWith("http://www.")) {
                Document fetchDocument2;
                if (this.url.startsWith("http://www.")) {
                    this.url = this.url.replace("http://www.", "https://");
                    fetchDocument2 = fetchDocument(this.url, false);
                    if (fetchDocument2 != null) {
                        return fetchDocument2;
                    }
                }
            } else {
                this.url = this.url.replace("http://", "http://www.");
                Document fetchDocument2 = fetchDocument(this.url, true);
                if (fetchDocument2 != null) {
                    return fetchDocument2;
                }
            }
            // With all retries failed, the parsed document is returned as is.
            return document;
        } else if (document.head().attributes().size() > 0 || document.body().attributes().size() > 0 || document.head().childNodeSize() > 0 || document.body().childNodeSize() > 0) {
            String str = "";
            int i = 0;
            // Charset and og:url handling run only with handleErrors on, so a reload cannot
            // trigger another one.
            if (handleErrors) {
                Matcher matcher;
                // Only the first element mentioning a charset is looked at.
                Iterator<Element> it = document.getElementsByAttribute("content").iterator();
                while (it.hasNext()) {
                    String obj = it.next().attributes().get("content").toString();
                    if (obj.contains("charset=")) {
                        // From "text/html; charset=euc-kr" the match gives "euc-kr"; quotes around
                        // the value are removed.
                        matcher = Pattern.compile("charset=\"?[a-zA-Z0-9]+\\-?[a-zA-Z0-9]*\"?").matcher(obj);
                        if (matcher.find(0)) {
                            str = obj.substring(matcher.start(), matcher.end()).replace("charset=", "").replace("\"", "");
                        }
                        break;
                    }
                }
                if (str.isEmpty()) {
                    // Falls back to elements with a charset attribute, matched in their HTML, e.g.
                    // <meta charset="utf-8"> gives "utf-8".
                    Iterator<Element> it2 = document.getElementsByAttribute("charset").iterator();
                    while (it2.hasNext()) {
                        String obj2 = it2.next().toString();
                        if (obj2.contains("charset")) {
                            matcher = Pattern.compile("charset=\"?[a-zA-Z0-9]+\\-?[a-zA-Z0-9]*\"?").matcher(obj2);
                            if (matcher.find(0)) {
                                str = obj2.substring(matcher.start(), matcher.end()).replace("charset=", "").replace("\"", "");
                            }
                            break;
                        }
                    }
                }
                // str2 keeps the declared charset, and str is reused for og:url.
                String str2 = str;
                Iterator<Element> it3 = document.getElementsByAttributeValue("property", "og:url").iterator();
                str = "";
                while (it3.hasNext()) {
                    // Takes the first og:url whose space-stripped content is non-blank and differs
                    // from the url parameter; i flags a non-blank value and is reset for each
                    // element.
                    String replace = it3.next().attr("content").replace(" ", "");
                    if (replace != null && replace.trim().length() != 0) {
                        i = 1;
                    }
                    if (i != 0 && !url.equals(replace)) {
                        str = resolveUrl(replace);
                        break;
                    }
                    i = 0;
                }
                // The comparison is case-sensitive, so a page declaring "UTF-8" differs from
                // "utf-8" and is reloaded.
                if (str.isEmpty() && this.charset.equals(str2)) {
                    return document;
                }
                // og:url alone only replaces url; it does not trigger a refetch.
                if (!str.isEmpty()) {
                    this.url = str;
                }
                if (str2.isEmpty() || this.charset.equals(str2)) {
                    return document;
                }
                // Reload with the charset the page declares.
                this.charset = str2;
                if (!str2.isEmpty()) {
                    Document fetchDocument3 = fetchDocument(this.url, false);
                    if (fetchDocument3 != null) {
                        return fetchDocument3;
                    }
                }
            }
            // Reached with handleErrors off, or when the reload fails.
            return document;
        } else {
            // Head and body are empty: same retry chain as when they are missing.
            if (!handleErrors) {
                return null;
            }
            Document fetchDocument4;
            if (!this.url.startsWith("http://") || this.url.startsWith("http://www.")) {
                if (this.url.startsWith("http://www.")) {
                    this.url = this.url.replace("http://www.", "https://");
                    fetchDocument4 = fetchDocument(this.url, false);
                    if (fetchDocument4 != null) {
                        return fetchDocument4;
                    }
                }
            } else {
                this.url = this.url.replace("http://", "http://www.");
                fetchDocument4 = fetchDocument(this.url, true);
                if (fetchDocument4 != null) {
                    return fetchDocument4;
                }
            }
            return document;
        }
    }
}
