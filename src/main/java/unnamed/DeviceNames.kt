// The device errors under the names the renaming gave them, file by file.
package unnamed

typealias BusyReason = ErrorCode
typealias ProductErrorCode = ErrorCode
typealias FrameError = ErrorCode
typealias BusyException = DeviceConnectException
typealias LinkException = DeviceConnectException
typealias ProductException = DeviceConnectException
typealias FrameException = DeviceConnectException
typealias DeviceIdentity = ApiResponse
typealias ProductDeviceIdentity = ApiResponse
typealias HandlerRequest = GattRequest
typealias DeviceGattCallback = ForwardingGattCallback
typealias SessionCheck = UuidCheckTask
typealias DeviceLinkListener = CharacteristicSubscription
typealias CharacteristicWrite = GattAction
typealias GattConnection = DeviceLink
typealias TransportScope = kotlinx.coroutines.CoroutineScope
typealias SimpleLock = kotlinx.coroutines.sync.Mutex
typealias MutableStateFlow2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
typealias StateFlow2<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias Job3 = kotlinx.coroutines.Job
typealias TimeoutCancellation = kotlinx.coroutines.TimeoutCancellationException
typealias Configuration2 = ChannelState2
typealias DeviceBusyException = DeviceOperationNotExecutedException
typealias DeviceTask = UuidCheckTask
typealias ChannelTarget = ProductOwnerContext
typealias BlockHeader = ProductOwnerContext
typealias PendingState = DevicesState
typealias PairedDevice = SavedDevice
