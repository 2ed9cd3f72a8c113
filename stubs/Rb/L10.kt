// Stand-ins for kotlin-reflect's descriptor implementations as the descriptor renderer reads them (kotlin-reflect internals, not served under these names).
package Rb

import Hc.TypeRef

interface NamedDecl : Ob.DeclarationNode

interface FunctionDeclImpl : Ob.FunctionDecl

interface ConstructorDeclImpl : FunctionDeclImpl {
    val primary: Boolean
    fun getConstructedClass(): Ob.ClassDecl
    fun getConstructedContainer(): Ob.ClassDecl
}

interface ValueParameterDeclImpl : NamedDecl {
    val type: TypeRef
    val varargElementType: TypeRef?
    fun declaresDefaultValue(): Boolean
}

interface TypeParameterDeclImpl : NamedDecl {
    val isReified: Boolean
    val upperBounds: List<TypeRef>
}

interface PropertyDeclImpl : Ob.CallableMemberDecl {
    val isVar: Boolean
}

interface AccessorDeclImpl : Ob.AccessorDecl {
    fun getCorrespondingProperty(): PropertyDeclImpl
}

interface GetterDecl : AccessorDeclImpl
interface SetterDecl : AccessorDeclImpl

interface TypeAliasDeclImpl : Ob.TypeAliasDecl {
    val declaredVisibility: String
    fun getDeclaredTypeParameters(): List<TypeParameterDeclImpl>
}

interface ReceiverParameterDecl : NamedDecl

interface ClassDeclBase : Ob.ClassDecl

interface ModuleDecl : NamedDecl

/** A package name and its unsafe form. */
class FqName(@JvmField val unsafe: qc.QualifiedName)

interface PackageViewDecl : NamedDecl {
    val fqName: FqName
    val module: ModuleDecl
}

interface PackageFragmentDecl : NamedDecl {
    val fqName: FqName
    fun getContainingModule(): ModuleDecl
}
