// Stand-in for the Mindbox mobile SDK (cloud.mindbox:mobile-sdk is not served): the push service a
// push provider (Firebase, ...) plugs into the SDK.
package cloud.mindbox.mobile_sdk.pushes

interface MindboxPushService
