// Stand-in for Fresco's animated WebP image (com.facebook.animated.webp): its presence marks that module as loaded.
package com.facebook.animated.webp

class WebPImage
