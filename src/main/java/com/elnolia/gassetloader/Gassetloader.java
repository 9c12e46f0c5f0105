/*
 * Serves files to a WebView through androidx WebViewAssetLoader and forwards WebView callbacks to
 * B4A event subs. Requests under "/assets/" come from the app's bundled assets, and requests under
 * "/public_data/" come from its internal files directory. Initialize must run before
 * enhanceWebView, because enhanceWebView builds its handlers from the context that Initialize
 * stores. The BA and the event name are static, so a later Initialize on any instance changes
 * which subs every WebView that has already been enhanced will raise.
 */
package com.elnolia.gassetloader;

import android.content.Context;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

import anywheresoftware.b4a.BA;

@BA.Author("ExampleAuthor")
@BA.ShortName("gal")
@BA.Version(0.01f)
public class Gassetloader {
    @BA.Hide
    public static BA ba;
    @BA.Hide
    public static String eventName = "";
    @BA.Hide
    public Context context;
    public boolean isInitialized = false;
    WebView wv;
    WebViewAssetLoader assetLoader;


    /**
     * Stores the BA context and the lower-cased event name.
     */
    public void Initialize(BA ba, String EventName){
        Gassetloader.ba = ba;
        this.context = ba.context;
        // A null EventName throws here. The event names built later, such as "_pagefinished", are
        // appended to this lower-cased prefix.
        eventName = EventName.toLowerCase();
        if (Gassetloader.eventName.length() == 0) {
        }
    }

    /**
     * This replaces whatever WebViewClient wv had before. Initialize must run first, because both
     * path handlers are built from context.
     */
    public final void enhanceWebView(WebView wv){
        this.wv = wv;
        assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                .addPathHandler("/public_data/", new WebViewAssetLoader.InternalStoragePathHandler(context, context.getFilesDir()))
                .build();
        if (assetLoader==null){
            BA.Log("no asset loader");
        }
        else{
            BA.Log("assetloader ok");

            wv.setWebViewClient(new WebViewClient() {


                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    BA.Log("wants: "+request.getUrl().toString());
                    // The loader returns null for URLs outside the two registered prefixes, and a
                    // null result lets the WebView fetch them normally. Every request is logged
                    // first.
                    return assetLoader.shouldInterceptRequest(request.getUrl());
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The event is raised only when the B4A sub exists, and the finished URL is
                    // passed as its argument.
                    if (ba.subExists(eventName + "_pagefinished")) {
                        ba.raiseEvent(this, (eventName+"_pagefinished"),url);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading (WebView view, WebResourceRequest request) {
                    Boolean flag=false;
                    BA.Log("in shouldoverride...");
                    // Only URLs that contain "test" consult the event. Either way the method
                    // returns false, so the WebView loads the URL itself.
                    if (request.getUrl().toString().contains("test")) {
                        BA.Log("override??");
                        if (ba.subExists(eventName + "_overrideurl")){
                            // The sub must return a Boolean, or this cast throws.
                            flag= (Boolean) ba.raiseEvent(this, (eventName + "_overrideurl"),request.getUrl().toString())  ;
                        }
                        BA.Log("shouldOverride: "+flag);

                        flag=false; //the event's answer is only logged; loading always continues
                        BA.Log("regardless, returning false to continue loading");

                    }
                    else {
                        BA.Log("returning false");
                    }
                    return flag;
                }

                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm){
                    Object o=null;
                    // o stays null if the sub is missing or returns null, and in that case the
                    // login is cancelled.
                    if (ba.subExists(eventName + "_userandpasswordrequired")){
                        o=ba.raiseEvent(this,(eventName+"_userandpasswordrequired"),host,realm);
                    }
                    if (o==null) {
                        //no credentials supplied: cancel the request
                        handler.cancel();
                    }
                    else {
                        // The sub's result must be a String array with the user name at index 0
                        // and the password at index 1. A shorter array throws here.
                        String [] details=(String [])o;
                        handler.proceed(details[0],details[1]);
                    }
                }
            });
        }
    }
}
