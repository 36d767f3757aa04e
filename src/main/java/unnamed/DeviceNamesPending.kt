// Device names that stand for classes still waiting in src/pending; they join DeviceNames.kt when
// those classes compile.
package unnamed

typealias BleScanPermissionStore = BindingStore
typealias CredentialRepository = ObservableList
typealias UploadState = ProductMediaUploadProgress
typealias CredentialDirectory = BindingStore
typealias CredentialTracker = TaggedHolder
typealias CredentialOutcome = CredentialStatus
