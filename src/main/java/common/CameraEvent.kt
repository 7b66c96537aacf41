package common

/** What the broadcaster screen asks of its camera: switch it, switch to the front one, or turn video or mic on or off. */
enum class CameraEvent { NONE, SWITCH, FRONT_CAMERA, VIDEO, MIC }
