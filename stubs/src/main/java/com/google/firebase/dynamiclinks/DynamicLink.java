// Stand-in for com.google.firebase:firebase-dynamic-links DynamicLink (not served): builds the long dynamic link
// from the parameters given (link, Android/iOS, social meta tags, analytics) and, for a short link, a short path
// under the same domain prefix derived from that long link. No Firebase server is asked.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private SocialMetaTagParameters socialMetaTagParameters;
        private GoogleAnalyticsParameters googleAnalyticsParameters;

        Builder() {}

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            androidParameters = parameters;
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            iosParameters = parameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            socialMetaTagParameters = parameters;
            return this;
        }

        public Builder setGoogleAnalyticsParameters(GoogleAnalyticsParameters parameters) {
            googleAnalyticsParameters = parameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (link == null || domainUriPrefix == null) {
                throw new IllegalArgumentException("a link and a domain URI prefix are required");
            }
            Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null && androidParameters.packageName != null) {
                b.appendQueryParameter("apn", androidParameters.packageName);
            }
            if (iosParameters != null) {
                b.appendQueryParameter("ibi", iosParameters.bundleId);
                if (iosParameters.appStoreId != null) b.appendQueryParameter("isi", iosParameters.appStoreId);
            }
            if (socialMetaTagParameters != null) {
                SocialMetaTagParameters s = socialMetaTagParameters;
                if (s.title != null) b.appendQueryParameter("st", s.title);
                if (s.description != null) b.appendQueryParameter("sd", s.description);
                if (s.imageUrl != null) b.appendQueryParameter("si", s.imageUrl.toString());
            }
            if (googleAnalyticsParameters != null) {
                GoogleAnalyticsParameters g = googleAnalyticsParameters;
                if (g.source != null) b.appendQueryParameter("utm_source", g.source);
                if (g.medium != null) b.appendQueryParameter("utm_medium", g.medium);
                if (g.campaign != null) b.appendQueryParameter("utm_campaign", g.campaign);
            }
            return new DynamicLink(b.build());
        }

        /** A short link <domain prefix>/<code>, the code being taken from a digest of the long link. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            try {
                Uri longLink = buildDynamicLink().getUri();
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest(longLink.toString().getBytes(StandardCharsets.UTF_8));
                String code = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)
                        .substring(0, 12);
                Uri shortLink = Uri.parse(domainUriPrefix).buildUpon().appendPath(code).build();
                return Tasks.forResult(new ShortDynamicLink(shortLink));
            } catch (IllegalArgumentException | NoSuchAlgorithmException e) {
                return Tasks.forException(e);
            }
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            /** For this app: its package name, read from the default FirebaseApp when there is one. */
            public Builder() {
                String name = null;
                try {
                    // Without a default FirebaseApp this stub logs a warning and builds the link
                    // without apn, while the real builder throws IllegalStateException there.
                    name = FirebaseApp.getInstance().getApplicationContext().getPackageName();
                } catch (IllegalStateException noDefaultApp) {
                    android.util.Log.w("DynamicLink", "no default FirebaseApp: link without apn");
                }
                packageName = name;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;

        IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }

    public static final class GoogleAnalyticsParameters {
        final String source;
        final String medium;
        final String campaign;

        GoogleAnalyticsParameters(String source, String medium, String campaign) {
            this.source = source;
            this.medium = medium;
            this.campaign = campaign;
        }

        public static final class Builder {
            private String source;
            private String medium;
            private String campaign;

            public Builder setSource(String source) {
                this.source = source;
                return this;
            }

            public Builder setMedium(String medium) {
                this.medium = medium;
                return this;
            }

            public Builder setCampaign(String campaign) {
                this.campaign = campaign;
                return this;
            }

            public GoogleAnalyticsParameters build() {
                return new GoogleAnalyticsParameters(source, medium, campaign);
            }
        }
    }
}
