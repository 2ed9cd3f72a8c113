// The logging SDK's core instance under another name (g7.SdkCore).
package feature

typealias SdkCore = g7.SdkCore
