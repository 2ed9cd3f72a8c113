// The logging SDK's core instance under this name (g7.SdkCore).
package sdk

typealias SdkCore = g7.SdkCore
